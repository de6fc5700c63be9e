/*
 * STAND-IN. Part of the stand-in native library (see stubs/src/main/c/stubjni.c): the server
 * classes that the event persister loads and compiles, and the server functions it calls.
 */
package stub.jni;

/**
 * Server classes of events and the functions of %apiXEP and %SYS.LCBINDSRV.
 */
final class Classes {
    private Classes() {
    }

    /**
     * The name of the global that holds the objects of a class: the class name with '_' as 'u' and
     * '$' as 'd' (as the generated class is named), and D.
     */
    static String globalName(String className) {
        return "^" + className.replace('_', 'u').replace('$', 'd') + "D";
    }

    static String call(LocalSession session, String function, String routine, String[] args) throws Exception {
        throw new UnsupportedOperationException(function + "^" + routine);
    }
}
