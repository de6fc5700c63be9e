/*
 * STAND-IN. This is not the real native library: the stand-in native library (stubs/src/main/c)
 * forwards every native method of com.selberix.lcbjni.LCBJNIDynamicObject to the static method of the same name here,
 * with the object (or class) first and then the same arguments.
 */
package stub.jni;

/**
 * The native methods of com.selberix.lcbjni.LCBJNIDynamicObject.
 */
public final class LCBJNIDynamicObject {
    private LCBJNIDynamicObject() {
    }

    public static void deleteImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.deleteImpl");
    }

    public static void deleteImpl(Object self, long a1, boolean a2, int a3) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.deleteImpl");
    }

    public static void saveImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.saveImpl");
    }

    public static void saveImpl(Object self, long a1, boolean a2, int a3) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.saveImpl");
    }

    public static void insertImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.insertImpl");
    }

    public static void insertImpl(Object self, long a1, boolean a2, int a3) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.insertImpl");
    }

    public static void updateImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.updateImpl");
    }

    public static void updateImpl(Object self, long a1, boolean a2, int a3) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.updateImpl");
    }

    public static String getIdImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.getIdImpl");
    }

    public static boolean isNullImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.isNullImpl");
    }

    public static int getPropertyNumberImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.getPropertyNumberImpl");
    }

    public static int getIntImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.getIntImpl");
    }

    public static long getLongImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.getLongImpl");
    }

    public static double getDoubleImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.getDoubleImpl");
    }

    public static int getBigDecimalImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.getBigDecimalImpl");
    }

    public static String getStringImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.getStringImpl");
    }

    public static int getDateImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.getDateImpl");
    }

    public static int getTimeImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.getTimeImpl");
    }

    public static int getTimestampImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.getTimestampImpl");
    }

    public static int getIntImpl(Object self, long a1, int a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.getIntImpl");
    }

    public static long getLongImpl(Object self, long a1, int a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.getLongImpl");
    }

    public static double getDoubleImpl(Object self, long a1, int a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.getDoubleImpl");
    }

    public static int getBigDecimalImpl(Object self, long a1, int a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.getBigDecimalImpl");
    }

    public static String getStringImpl(Object self, long a1, int a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.getStringImpl");
    }

    public static int getDateImpl(Object self, long a1, int a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.getDateImpl");
    }

    public static int getTimeImpl(Object self, long a1, int a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.getTimeImpl");
    }

    public static int getTimestampImpl(Object self, long a1, int a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.getTimestampImpl");
    }

    public static void setImpl(Object self, long a1, String a2, int a3) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.setImpl");
    }

    public static void setImpl(Object self, long a1, String a2, long a3) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.setImpl");
    }

    public static void setImpl(Object self, long a1, String a2, double a3) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.setImpl");
    }

    public static void setImpl(Object self, long a1, String a2, long a3, int a4) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.setImpl");
    }

    public static void setIntNullImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.setIntNullImpl");
    }

    public static void setDoubleNullImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.setDoubleNullImpl");
    }

    public static void setDecimalNullImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.setDecimalNullImpl");
    }

    public static void setImpl(Object self, long a1, String a2, String a3) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.setImpl");
    }

    public static void setDateImpl(Object self, long a1, String a2, int a3, int a4, int a5) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.setDateImpl");
    }

    public static void setTimeImpl(Object self, long a1, String a2, int a3, int a4, int a5) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.setTimeImpl");
    }

    public static void setTimestampImpl(Object self, long a1, String a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.setTimestampImpl");
    }

    public static void setImpl(Object self, long a1, int a2, int a3) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.setImpl");
    }

    public static void setImpl(Object self, long a1, int a2, long a3) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.setImpl");
    }

    public static void setImpl(Object self, long a1, int a2, double a3) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.setImpl");
    }

    public static void setImpl(Object self, long a1, int a2, long a3, int a4) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.setImpl");
    }

    public static void setIntNullImpl(Object self, long a1, int a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.setIntNullImpl");
    }

    public static void setDoubleNullImpl(Object self, long a1, int a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.setDoubleNullImpl");
    }

    public static void setDecimalNullImpl(Object self, long a1, int a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.setDecimalNullImpl");
    }

    public static void setImpl(Object self, long a1, int a2, String a3) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.setImpl");
    }

    public static void setDateImpl(Object self, long a1, int a2, int a3, int a4, int a5) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.setDateImpl");
    }

    public static void setTimeImpl(Object self, long a1, int a2, int a3, int a4, int a5) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.setTimeImpl");
    }

    public static void setTimestampImpl(Object self, long a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.setTimestampImpl");
    }

    public static void cleanupImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDynamicObject.cleanupImpl");
    }
}
