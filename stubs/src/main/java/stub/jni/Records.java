/*
 * STAND-IN. Part of the stand-in native library (see stubs/src/main/c/stubjni.c): objects stored
 * in nodes as lists, field by field, as their MDSTypeInfo describes them.
 */
package stub.jni;

/**
 * Objects as node values and back.
 */
final class Records {
    private Records() {
    }

    static Object encode(MDSNodeReferenceJNI.Ref ref, Object object) throws Exception {
        throw new UnsupportedOperationException("objects");
    }

    static Object decode(MDSNodeReferenceJNI.Ref ref, Object stored, Object into) throws Exception {
        throw new UnsupportedOperationException("objects");
    }
}
