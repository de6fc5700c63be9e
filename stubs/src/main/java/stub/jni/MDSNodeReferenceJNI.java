/*
 * STAND-IN. This is not the real native library: the stand-in native library (stubs/src/main/c)
 * forwards every native method of com.selberix.mds.jni.MDSNodeReferenceJNI to the static method of the same name here,
 * with the object (or class) first and then the same arguments.
 */
package stub.jni;

/**
 * The native methods of com.selberix.mds.jni.MDSNodeReferenceJNI.
 */
public final class MDSNodeReferenceJNI {
    private MDSNodeReferenceJNI() {
    }

    public static void setDefaultTupleDelimiter(Object self, String a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setDefaultTupleDelimiter");
    }

    public static void setDefaultFieldDelimiter(Object self, char a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setDefaultFieldDelimiter");
    }

    public static void setDefaultCollectionDelimiter(Object self, char a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setDefaultCollectionDelimiter");
    }

    public static void initImpl(Object self) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.initImpl");
    }

    public static void initImpl(Object self, String a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.initImpl");
    }

    public static void initImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.initImpl");
    }

    public static void initImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.initImpl");
    }

    public static void initClassNodeReferenceImpl(Object self, String a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.initClassNodeReferenceImpl");
    }

    public static void setNameImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setNameImpl");
    }

    public static void cleanupImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.cleanupImpl");
    }

    public static long getImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.getImpl");
    }

    public static String getStringImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.getStringImpl");
    }

    public static int getIntImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.getIntImpl");
    }

    public static long getLongImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.getLongImpl");
    }

    public static double getDoubleImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.getDoubleImpl");
    }

    public static byte[] getByteArrayImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.getByteArrayImpl");
    }

    public static void setStringImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setStringImpl");
    }

    public static void setIntImpl(Object self, long a1, int a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setIntImpl");
    }

    public static void setLongImpl(Object self, long a1, long a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setLongImpl");
    }

    public static void setDoubleImpl(Object self, long a1, double a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setDoubleImpl");
    }

    public static void setByteArrayImpl(Object self, long a1, byte[] a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setByteArrayImpl");
    }

    public static void addSubscriptImpl(Object self, long a1, int a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.addSubscriptImpl");
    }

    public static void addSubscriptImpl(Object self, long a1, double a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.addSubscriptImpl");
    }

    public static void addSubscriptImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.addSubscriptImpl");
    }

    public static void setSubscriptImpl(Object self, long a1, int a2, int a3) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setSubscriptImpl");
    }

    public static void setSubscriptImpl(Object self, long a1, int a2, double a3) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setSubscriptImpl");
    }

    public static void setSubscriptImpl(Object self, long a1, int a2, String a3) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setSubscriptImpl");
    }

    public static void setSubscriptCountImpl(Object self, long a1, int a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setSubscriptCountImpl");
    }

    public static int getIntSubscriptImpl(Object self, long a1, int a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.getIntSubscriptImpl");
    }

    public static double getDoubleSubscriptImpl(Object self, long a1, int a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.getDoubleSubscriptImpl");
    }

    public static String getStringSubscriptImpl(Object self, long a1, int a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.getStringSubscriptImpl");
    }

    public static int subscriptTypeImpl(Object self, long a1, int a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.subscriptTypeImpl");
    }

    public static void killImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.killImpl");
    }

    public static void killNodeImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.killNodeImpl");
    }

    public static int incrementImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.incrementImpl");
    }

    public static int incrementImpl(Object self, long a1, int a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.incrementImpl");
    }

    public static String nextSubscriptImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.nextSubscriptImpl");
    }

    public static String previousSubscriptImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.previousSubscriptImpl");
    }

    public static long nextSubscriptAndValueImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.nextSubscriptAndValueImpl");
    }

    public static long previousSubscriptAndValueImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.previousSubscriptAndValueImpl");
    }

    public static int dataImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.dataImpl");
    }

    public static void acquireLockImpl(Object self, long a1, int a2, int a3) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.acquireLockImpl");
    }

    public static void releaseLockImpl(Object self, long a1, int a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.releaseLockImpl");
    }

    public static void cloneImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.cloneImpl");
    }

    public static long setNextSubNodeAsListImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setNextSubNodeAsListImpl");
    }

    public static long setNextSubNodeAsListImpl(Object self, long a1, String a2, char a3) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setNextSubNodeAsListImpl");
    }

    public static long setNextSubNodeAsListImpl(Object self, long a1, String[] a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setNextSubNodeAsListImpl");
    }

    public static long setNextSubNodeAsListImpl(Object self, long a1, Object a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setNextSubNodeAsListImpl");
    }

    public static long[] setNextSubNodeAsListImpl(Object self, long a1, Object[] a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setNextSubNodeAsListImpl");
    }

    public static void updateImpl(Object self, long a1, Object a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.updateImpl");
    }

    public static Object getObjectImpl(Object self, long a1, long a2, Object a3) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.getObjectImpl");
    }

    public static Object getObjectImpl(Object self, long a1, Object a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.getObjectImpl");
    }

    public static void updateObjectImpl(Object self, long a1, long a2, Object a3) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.updateObjectImpl");
    }

    public static void deleteObjectImpl(Object self, long a1, long a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.deleteObjectImpl");
    }

    public static String getDelimitedStringFromListImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.getDelimitedStringFromListImpl");
    }

    public static String getDelimitedStringFromListImpl(Object self, long a1, char a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.getDelimitedStringFromListImpl");
    }

    public static void setAsListImpl(Object self, long a1, Object a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setAsListImpl");
    }

    public static void setAsListImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setAsListImpl");
    }

    public static void setAsListImpl(Object self, long a1, String a2, char a3) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setAsListImpl");
    }

    public static void setAsListImpl(Object self, long a1, String[] a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setAsListImpl");
    }

    public static String[] getArrayFromListImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.getArrayFromListImpl");
    }

    public static void setProjectionImpl(Object self, long a1, int[] a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setProjectionImpl");
    }

    public static void setFieldDelimiterImpl(Object self, long a1, char a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setFieldDelimiterImpl");
    }

    public static long importFileImpl(Object self, long a1, String a2, String a3) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.importFileImpl");
    }

    public static long importFileImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.importFileImpl");
    }

    public static void setTypeInfoImpl(Object self, long a1, Object a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setTypeInfoImpl");
    }

    public static void setCollectionDelimiterImpl(Object self, long a1, char a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setCollectionDelimiterImpl");
    }

    public static void setFilterImpl(Object self, long a1, byte[] a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setFilterImpl");
    }

    public static void setArrayCardinalityImpl(Object self, long a1, int a2, int a3) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setArrayCardinalityImpl");
    }

    public static long createQueryImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.createQueryImpl");
    }

    public static void initWrapperClasses(Object self) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.initWrapperClasses");
    }

    public static void useMachineNameSubscriptImpl(Object self, long a1, boolean a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.useMachineNameSubscriptImpl");
    }

    public static void setECPModeImpl(Object self, long a1, int a2, int a3) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setECPModeImpl");
    }

    public static void setNamespaceImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("MDSNodeReferenceJNI.setNamespaceImpl");
    }
}
