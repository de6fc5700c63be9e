/*
 * STAND-IN. This is not the real native library of the node API, the event persister, extreme
 * objects, local JDBC or callin: it is a small stand-in that forwards every native method of
 * those classes to a static Java method of the same name in the stand-in class stub.jni.<class>
 * (stubs/src/main/java/stub/jni), passing the object (or, for a static native, the class) first and
 * then the same arguments. An exception thrown in Java stays pending and so is thrown on to the
 * caller of the native method. The build compiles this file once and loads it under every name the
 * library is loaded by: mdsjni, mdsjnit, lcbjni, lcbjnit and cachejni.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

/* Undoes the JNI name mangling of n characters of s into out: _1 '_', _2 ';', _3 '[', _ '/'. */
static char *unmangle(const char *s, size_t n, char *out) {
    for (size_t i = 0; i < n; i++) {
        if (s[i] != '_')
            *out++ = s[i];
        else if (i + 1 < n && s[i + 1] >= '1' && s[i + 1] <= '3')
            *out++ = "_;["[s[++i] - '1'];
        else
            *out++ = '/';
    }
    *out = 0;
    return out;
}

/*
 * Finds the stand-in method of a native method: cls is the class part of its JNI name (such as
 * mds_jni_MDSNodeReferenceJNI), native its long name (method name, "__", mangled arguments) and ret
 * its return type. The stand-in takes an Object before the native's own arguments.
 */
static jmethodID find(JNIEnv *env, const char *cls, const char *native, const char *ret, jclass *target) {
    char klass[128], name[128], sig[512];
    const char *args = strstr(native, "__");
    snprintf(klass, sizeof klass, "stub/jni/%s", strrchr(cls, '_') + 1);
    unmangle(native, (size_t) (args - native), name);
    strcpy(sig, "(Ljava/lang/Object;");
    strcat(strcat(unmangle(args + 2, strlen(args + 2), sig + strlen(sig)), ")"), ret);
    jclass found = (*env)->FindClass(env, klass);
    if (found == NULL)
        return NULL;
    *target = (jclass) (*env)->NewGlobalRef(env, found);
    return (*env)->GetStaticMethodID(env, *target, name, sig);
}

/* Return kinds: C type, Call...Method kind, signature, and how the call's value is returned. */
#define T_V void
#define K_V Void
#define S_V "V"
#define R_V
#define T_I jint
#define K_I Int
#define S_I "I"
#define R_I return
#define T_J jlong
#define K_J Long
#define S_J "J"
#define R_J return
#define T_D jdouble
#define K_D Double
#define S_D "D"
#define R_D return
#define T_Z jboolean
#define K_Z Boolean
#define S_Z "Z"
#define R_Z return
#define T_S jobject
#define K_S Object
#define S_S "Ljava/lang/String;"
#define R_S return
#define T_O jobject
#define K_O Object
#define S_O "Ljava/lang/Object;"
#define R_O return
#define T_BA jobject
#define K_BA Object
#define S_BA "[B"
#define R_BA return
#define T_SA jobject
#define K_SA Object
#define S_SA "[Ljava/lang/String;"
#define R_SA return
#define T_JA jobject
#define K_JA Object
#define S_JA "[J"
#define R_JA return

#define CALL_(kind) CallStatic##kind##Method
#define CALL(kind) CALL_(kind)
#define LIST(...) __VA_ARGS__

/* One native method: class part, long name, return kind, (, parameters), (, arguments). */
#define FN(cls, native, R, P, A) \
    JNIEXPORT T_##R JNICALL Java_com_selberix_##cls##_##native(JNIEnv *env, jobject self LIST P) { \
        static jclass target; \
        static jmethodID method; \
        if (method == NULL && (method = find(env, #cls, #native, S_##R, &target)) == NULL) \
            R_##R (T_##R) 0; \
        R_##R (*env)->CALL(K_##R)(env, target, method, self LIST A); \
    }

#define F0(c, n, R) FN(c, n, R, (), ())
#define F1(c, n, R, a) FN(c, n, R, (, a x1), (, x1))
#define F2(c, n, R, a, b) FN(c, n, R, (, a x1, b x2), (, x1, x2))
#define F3(c, n, R, a, b, d) FN(c, n, R, (, a x1, b x2, d x3), (, x1, x2, x3))
#define F4(c, n, R, a, b, d, e) FN(c, n, R, (, a x1, b x2, d x3, e x4), (, x1, x2, x3, x4))
#define F5(c, n, R, a, b, d, e, f) FN(c, n, R, (, a x1, b x2, d x3, e x4, f x5), (, x1, x2, x3, x4, x5))
#define F9(c, n, R, a, b, d, e, f, g, h, i, j) \
    FN(c, n, R, (, a x1, b x2, d x3, e x4, f x5, g x6, h x7, i x8, j x9), (, x1, x2, x3, x4, x5, x6, x7, x8, x9))

F0(cache_jni_CacheJNI, getLock__, V)
F0(cache_jni_CacheJNI, releaseLock__, V)
F3(cache_jni_CacheJNI, native_1PushMethod__ILjava_lang_String_2I, V, jint, jstring, jint)
F1(cache_jni_CacheJNI, InvokeMethod__I, V, jint)
F0(cache_jni_CacheJNI, PopString__, S)
F0(cache_jni_CacheJNI, PopInt__, I)
F1(cache_jni_CacheJNI, CloseOref__I, V, jint)
F1(cache_jni_CacheJNI, ErrorMessage__I, S, jint)
F3(lcbjni_LCBJNIDatabaseConnection, connectImpl__Ljava_lang_String_2Ljava_lang_String_2Ljava_lang_String_2, J, jstring, jstring, jstring)
F1(lcbjni_LCBJNIDatabaseConnection, disconnectImpl__J, V, jlong)
F2(lcbjni_LCBJNIDatabaseConnection, createNewImpl__JLjava_lang_String_2, J, jlong, jstring)
F3(lcbjni_LCBJNIDatabaseConnection, openIdImpl__JLjava_lang_String_2Ljava_lang_String_2, J, jlong, jstring, jstring)
F5(lcbjni_LCBJNIDatabaseConnection, openIdImpl__JLjava_lang_String_2Ljava_lang_String_2II, J, jlong, jstring, jstring, jint, jint)
F2(lcbjni_LCBJNIDatabaseConnection, buildIndicesImpl__JLjava_lang_String_2, V, jlong, jstring)
F1(lcbjni_LCBJNIDatabaseConnection, startTransactionImpl__J, V, jlong)
F1(lcbjni_LCBJNIDatabaseConnection, commitImpl__J, V, jlong)
F1(lcbjni_LCBJNIDatabaseConnection, rollbackImpl__J, V, jlong)
F1(lcbjni_LCBJNIDatabaseConnection, transactionLevelImpl__J, I, jlong)
F2(lcbjni_LCBJNIDatabaseConnection, setDefaultConcurrencyLevelImpl__JI, V, jlong, jint)
F1(lcbjni_LCBJNIDatabaseConnection, getDefaultConcurrencyLevelImpl__J, I, jlong)
F1(lcbjni_LCBJNIDynamicObject, deleteImpl__J, V, jlong)
F3(lcbjni_LCBJNIDynamicObject, deleteImpl__JZI, V, jlong, jboolean, jint)
F1(lcbjni_LCBJNIDynamicObject, saveImpl__J, V, jlong)
F3(lcbjni_LCBJNIDynamicObject, saveImpl__JZI, V, jlong, jboolean, jint)
F1(lcbjni_LCBJNIDynamicObject, insertImpl__J, V, jlong)
F3(lcbjni_LCBJNIDynamicObject, insertImpl__JZI, V, jlong, jboolean, jint)
F1(lcbjni_LCBJNIDynamicObject, updateImpl__J, V, jlong)
F3(lcbjni_LCBJNIDynamicObject, updateImpl__JZI, V, jlong, jboolean, jint)
F1(lcbjni_LCBJNIDynamicObject, getIdImpl__J, S, jlong)
F1(lcbjni_LCBJNIDynamicObject, isNullImpl__J, Z, jlong)
F2(lcbjni_LCBJNIDynamicObject, getPropertyNumberImpl__JLjava_lang_String_2, I, jlong, jstring)
F2(lcbjni_LCBJNIDynamicObject, getIntImpl__JLjava_lang_String_2, I, jlong, jstring)
F2(lcbjni_LCBJNIDynamicObject, getLongImpl__JLjava_lang_String_2, J, jlong, jstring)
F2(lcbjni_LCBJNIDynamicObject, getDoubleImpl__JLjava_lang_String_2, D, jlong, jstring)
F2(lcbjni_LCBJNIDynamicObject, getBigDecimalImpl__JLjava_lang_String_2, I, jlong, jstring)
F2(lcbjni_LCBJNIDynamicObject, getStringImpl__JLjava_lang_String_2, S, jlong, jstring)
F2(lcbjni_LCBJNIDynamicObject, getDateImpl__JLjava_lang_String_2, I, jlong, jstring)
F2(lcbjni_LCBJNIDynamicObject, getTimeImpl__JLjava_lang_String_2, I, jlong, jstring)
F2(lcbjni_LCBJNIDynamicObject, getTimestampImpl__JLjava_lang_String_2, I, jlong, jstring)
F2(lcbjni_LCBJNIDynamicObject, getIntImpl__JI, I, jlong, jint)
F2(lcbjni_LCBJNIDynamicObject, getLongImpl__JI, J, jlong, jint)
F2(lcbjni_LCBJNIDynamicObject, getDoubleImpl__JI, D, jlong, jint)
F2(lcbjni_LCBJNIDynamicObject, getBigDecimalImpl__JI, I, jlong, jint)
F2(lcbjni_LCBJNIDynamicObject, getStringImpl__JI, S, jlong, jint)
F2(lcbjni_LCBJNIDynamicObject, getDateImpl__JI, I, jlong, jint)
F2(lcbjni_LCBJNIDynamicObject, getTimeImpl__JI, I, jlong, jint)
F2(lcbjni_LCBJNIDynamicObject, getTimestampImpl__JI, I, jlong, jint)
F3(lcbjni_LCBJNIDynamicObject, setImpl__JLjava_lang_String_2I, V, jlong, jstring, jint)
F3(lcbjni_LCBJNIDynamicObject, setImpl__JLjava_lang_String_2J, V, jlong, jstring, jlong)
F3(lcbjni_LCBJNIDynamicObject, setImpl__JLjava_lang_String_2D, V, jlong, jstring, jdouble)
F4(lcbjni_LCBJNIDynamicObject, setImpl__JLjava_lang_String_2JI, V, jlong, jstring, jlong, jint)
F2(lcbjni_LCBJNIDynamicObject, setIntNullImpl__JLjava_lang_String_2, V, jlong, jstring)
F2(lcbjni_LCBJNIDynamicObject, setDoubleNullImpl__JLjava_lang_String_2, V, jlong, jstring)
F2(lcbjni_LCBJNIDynamicObject, setDecimalNullImpl__JLjava_lang_String_2, V, jlong, jstring)
F3(lcbjni_LCBJNIDynamicObject, setImpl__JLjava_lang_String_2Ljava_lang_String_2, V, jlong, jstring, jstring)
F5(lcbjni_LCBJNIDynamicObject, setDateImpl__JLjava_lang_String_2III, V, jlong, jstring, jint, jint, jint)
F5(lcbjni_LCBJNIDynamicObject, setTimeImpl__JLjava_lang_String_2III, V, jlong, jstring, jint, jint, jint)
F9(lcbjni_LCBJNIDynamicObject, setTimestampImpl__JLjava_lang_String_2IIIIIII, V, jlong, jstring, jint, jint, jint, jint, jint, jint, jint)
F3(lcbjni_LCBJNIDynamicObject, setImpl__JII, V, jlong, jint, jint)
F3(lcbjni_LCBJNIDynamicObject, setImpl__JIJ, V, jlong, jint, jlong)
F3(lcbjni_LCBJNIDynamicObject, setImpl__JID, V, jlong, jint, jdouble)
F4(lcbjni_LCBJNIDynamicObject, setImpl__JIJI, V, jlong, jint, jlong, jint)
F2(lcbjni_LCBJNIDynamicObject, setIntNullImpl__JI, V, jlong, jint)
F2(lcbjni_LCBJNIDynamicObject, setDoubleNullImpl__JI, V, jlong, jint)
F2(lcbjni_LCBJNIDynamicObject, setDecimalNullImpl__JI, V, jlong, jint)
F3(lcbjni_LCBJNIDynamicObject, setImpl__JILjava_lang_String_2, V, jlong, jint, jstring)
F5(lcbjni_LCBJNIDynamicObject, setDateImpl__JIIII, V, jlong, jint, jint, jint, jint)
F5(lcbjni_LCBJNIDynamicObject, setTimeImpl__JIIII, V, jlong, jint, jint, jint, jint)
F9(lcbjni_LCBJNIDynamicObject, setTimestampImpl__JIIIIIIII, V, jlong, jint, jint, jint, jint, jint, jint, jint, jint)
F1(lcbjni_LCBJNIDynamicObject, cleanupImpl__J, V, jlong)
F4(lcbjni_LCBJNIInputStream, readImpl__J_3BII, I, jlong, jbyteArray, jint, jint)
F4(lcbjni_LCBJNIOutputStream, writeImpl__J_3BII, V, jlong, jbyteArray, jint, jint)
F4(lcbjni_LCBJNISocket, connect__Ljava_lang_String_2Ljava_lang_String_2Ljava_lang_String_2Ljava_lang_String_2, J, jstring, jstring, jstring, jstring)
F1(lcbjni_LCBJNISocket, disconnect__J, V, jlong)
F2(mds_jni_MDSClassJNI, killExtentImpl__Ljava_lang_String_2Ljava_lang_String_2, V, jstring, jstring)
F1(mds_jni_MDSClassJNI, hasIndexesImpl__Ljava_lang_String_2, Z, jstring)
F5(mds_jni_MDSClassJNI, waitForIndexingImpl__ILjava_lang_String_2Ljava_lang_String_2IJ, Z, jint, jstring, jstring, jint, jlong)
F1(mds_jni_MDSNodeReferenceJNI, setDefaultTupleDelimiter__Ljava_lang_String_2, V, jstring)
F1(mds_jni_MDSNodeReferenceJNI, setDefaultFieldDelimiter__C, V, jchar)
F1(mds_jni_MDSNodeReferenceJNI, setDefaultCollectionDelimiter__C, V, jchar)
F0(mds_jni_MDSNodeReferenceJNI, initImpl__, V)
F1(mds_jni_MDSNodeReferenceJNI, initImpl__Ljava_lang_String_2, V, jstring)
F1(mds_jni_MDSNodeReferenceJNI, initImpl__J, V, jlong)
F2(mds_jni_MDSNodeReferenceJNI, initImpl__JLjava_lang_String_2, V, jlong, jstring)
F1(mds_jni_MDSNodeReferenceJNI, initClassNodeReferenceImpl__Ljava_lang_String_2, V, jstring)
F2(mds_jni_MDSNodeReferenceJNI, setNameImpl__JLjava_lang_String_2, V, jlong, jstring)
F1(mds_jni_MDSNodeReferenceJNI, cleanupImpl__J, V, jlong)
F1(mds_jni_MDSNodeReferenceJNI, getImpl__J, J, jlong)
F1(mds_jni_MDSNodeReferenceJNI, getStringImpl__J, S, jlong)
F1(mds_jni_MDSNodeReferenceJNI, getIntImpl__J, I, jlong)
F1(mds_jni_MDSNodeReferenceJNI, getLongImpl__J, J, jlong)
F1(mds_jni_MDSNodeReferenceJNI, getDoubleImpl__J, D, jlong)
F1(mds_jni_MDSNodeReferenceJNI, getByteArrayImpl__J, BA, jlong)
F2(mds_jni_MDSNodeReferenceJNI, setStringImpl__JLjava_lang_String_2, V, jlong, jstring)
F2(mds_jni_MDSNodeReferenceJNI, setIntImpl__JI, V, jlong, jint)
F2(mds_jni_MDSNodeReferenceJNI, setLongImpl__JJ, V, jlong, jlong)
F2(mds_jni_MDSNodeReferenceJNI, setDoubleImpl__JD, V, jlong, jdouble)
F2(mds_jni_MDSNodeReferenceJNI, setByteArrayImpl__J_3B, V, jlong, jbyteArray)
F2(mds_jni_MDSNodeReferenceJNI, addSubscriptImpl__JI, V, jlong, jint)
F2(mds_jni_MDSNodeReferenceJNI, addSubscriptImpl__JD, V, jlong, jdouble)
F2(mds_jni_MDSNodeReferenceJNI, addSubscriptImpl__JLjava_lang_String_2, V, jlong, jstring)
F3(mds_jni_MDSNodeReferenceJNI, setSubscriptImpl__JII, V, jlong, jint, jint)
F3(mds_jni_MDSNodeReferenceJNI, setSubscriptImpl__JID, V, jlong, jint, jdouble)
F3(mds_jni_MDSNodeReferenceJNI, setSubscriptImpl__JILjava_lang_String_2, V, jlong, jint, jstring)
F2(mds_jni_MDSNodeReferenceJNI, setSubscriptCountImpl__JI, V, jlong, jint)
F2(mds_jni_MDSNodeReferenceJNI, getIntSubscriptImpl__JI, I, jlong, jint)
F2(mds_jni_MDSNodeReferenceJNI, getDoubleSubscriptImpl__JI, D, jlong, jint)
F2(mds_jni_MDSNodeReferenceJNI, getStringSubscriptImpl__JI, S, jlong, jint)
F2(mds_jni_MDSNodeReferenceJNI, subscriptTypeImpl__JI, I, jlong, jint)
F1(mds_jni_MDSNodeReferenceJNI, killImpl__J, V, jlong)
F1(mds_jni_MDSNodeReferenceJNI, killNodeImpl__J, V, jlong)
F1(mds_jni_MDSNodeReferenceJNI, incrementImpl__J, I, jlong)
F2(mds_jni_MDSNodeReferenceJNI, incrementImpl__JI, I, jlong, jint)
F1(mds_jni_MDSNodeReferenceJNI, nextSubscriptImpl__J, S, jlong)
F1(mds_jni_MDSNodeReferenceJNI, previousSubscriptImpl__J, S, jlong)
F1(mds_jni_MDSNodeReferenceJNI, nextSubscriptAndValueImpl__J, J, jlong)
F1(mds_jni_MDSNodeReferenceJNI, previousSubscriptAndValueImpl__J, J, jlong)
F1(mds_jni_MDSNodeReferenceJNI, dataImpl__J, I, jlong)
F3(mds_jni_MDSNodeReferenceJNI, acquireLockImpl__JII, V, jlong, jint, jint)
F2(mds_jni_MDSNodeReferenceJNI, releaseLockImpl__JI, V, jlong, jint)
F1(mds_jni_MDSNodeReferenceJNI, cloneImpl__J, V, jlong)
F2(mds_jni_MDSNodeReferenceJNI, setNextSubNodeAsListImpl__JLjava_lang_String_2, J, jlong, jstring)
F3(mds_jni_MDSNodeReferenceJNI, setNextSubNodeAsListImpl__JLjava_lang_String_2C, J, jlong, jstring, jchar)
F2(mds_jni_MDSNodeReferenceJNI, setNextSubNodeAsListImpl__J_3Ljava_lang_String_2, J, jlong, jobjectArray)
F2(mds_jni_MDSNodeReferenceJNI, setNextSubNodeAsListImpl__JLjava_lang_Object_2, J, jlong, jobject)
F2(mds_jni_MDSNodeReferenceJNI, setNextSubNodeAsListImpl__J_3Ljava_lang_Object_2, JA, jlong, jobjectArray)
F2(mds_jni_MDSNodeReferenceJNI, updateImpl__JLjava_lang_Object_2, V, jlong, jobject)
F3(mds_jni_MDSNodeReferenceJNI, getObjectImpl__JJLjava_lang_Object_2, O, jlong, jlong, jobject)
F2(mds_jni_MDSNodeReferenceJNI, getObjectImpl__JLjava_lang_Object_2, O, jlong, jobject)
F3(mds_jni_MDSNodeReferenceJNI, updateObjectImpl__JJLjava_lang_Object_2, V, jlong, jlong, jobject)
F2(mds_jni_MDSNodeReferenceJNI, deleteObjectImpl__JJ, V, jlong, jlong)
F1(mds_jni_MDSNodeReferenceJNI, getDelimitedStringFromListImpl__J, S, jlong)
F2(mds_jni_MDSNodeReferenceJNI, getDelimitedStringFromListImpl__JC, S, jlong, jchar)
F2(mds_jni_MDSNodeReferenceJNI, setAsListImpl__JLjava_lang_Object_2, V, jlong, jobject)
F2(mds_jni_MDSNodeReferenceJNI, setAsListImpl__JLjava_lang_String_2, V, jlong, jstring)
F3(mds_jni_MDSNodeReferenceJNI, setAsListImpl__JLjava_lang_String_2C, V, jlong, jstring, jchar)
F2(mds_jni_MDSNodeReferenceJNI, setAsListImpl__J_3Ljava_lang_String_2, V, jlong, jobjectArray)
F1(mds_jni_MDSNodeReferenceJNI, getArrayFromListImpl__J, SA, jlong)
F2(mds_jni_MDSNodeReferenceJNI, setProjectionImpl__J_3I, V, jlong, jintArray)
F2(mds_jni_MDSNodeReferenceJNI, setFieldDelimiterImpl__JC, V, jlong, jchar)
F3(mds_jni_MDSNodeReferenceJNI, importFileImpl__JLjava_lang_String_2Ljava_lang_String_2, J, jlong, jstring, jstring)
F2(mds_jni_MDSNodeReferenceJNI, importFileImpl__JLjava_lang_String_2, J, jlong, jstring)
F2(mds_jni_MDSNodeReferenceJNI, setTypeInfoImpl__JLjava_lang_Object_2, V, jlong, jobject)
F2(mds_jni_MDSNodeReferenceJNI, setCollectionDelimiterImpl__JC, V, jlong, jchar)
F2(mds_jni_MDSNodeReferenceJNI, setFilterImpl__J_3B, V, jlong, jbyteArray)
F3(mds_jni_MDSNodeReferenceJNI, setArrayCardinalityImpl__JII, V, jlong, jint, jint)
F1(mds_jni_MDSNodeReferenceJNI, createQueryImpl__J, J, jlong)
F0(mds_jni_MDSNodeReferenceJNI, initWrapperClasses__, V)
F2(mds_jni_MDSNodeReferenceJNI, useMachineNameSubscriptImpl__JZ, V, jlong, jboolean)
F3(mds_jni_MDSNodeReferenceJNI, setECPModeImpl__JII, V, jlong, jint, jint)
F2(mds_jni_MDSNodeReferenceJNI, setNamespaceImpl__JLjava_lang_String_2, V, jlong, jstring)
F2(mds_jni_MDSQueryJNI, prepareImpl__JLjava_lang_String_2, V, jlong, jstring)
F2(mds_jni_MDSQueryJNI, nextImpl__JLjava_lang_Object_2, O, jlong, jobject)
F2(mds_jni_MDSQueryJNI, updateCurrentImpl__JLjava_lang_Object_2, V, jlong, jobject)
F1(mds_jni_MDSQueryJNI, deleteCurrentImpl__J, V, jlong)
F1(mds_jni_MDSQueryJNI, currentIdImpl__J, J, jlong)
F1(mds_jni_MDSQueryJNI, getIndexNameUsedImpl__J, S, jlong)
F1(mds_jni_MDSQueryJNI, cleanupImpl__J, V, jlong)
F0(mds_jni_MDSSessionJNI, getCurrentMs__, I)
F0(mds_jni_MDSSessionJNI, initImpl__, J)
F4(mds_jni_MDSSessionJNI, startImpl__JLjava_lang_String_2Ljava_lang_String_2Ljava_lang_String_2, V, jlong, jstring, jstring, jstring)
F3(mds_jni_MDSSessionJNI, startImpl__JLjava_lang_String_2Ljava_lang_String_2, V, jlong, jstring, jstring)
F4(mds_jni_MDSSessionJNI, connectImpl__JLjava_lang_String_2Ljava_lang_String_2Ljava_lang_String_2, V, jlong, jstring, jstring, jstring)
F1(mds_jni_MDSSessionJNI, endImpl__J, V, jlong)
F2(mds_jni_MDSSessionJNI, setNamespaceImpl__JLjava_lang_String_2, V, jlong, jstring)
F1(mds_jni_MDSSessionJNI, releaseAllLocksImpl__J, V, jlong)
F1(mds_jni_MDSSessionJNI, startTransactionImpl__J, V, jlong)
F1(mds_jni_MDSSessionJNI, commitImpl__J, V, jlong)
F1(mds_jni_MDSSessionJNI, rollbackImpl__J, V, jlong)
F2(mds_jni_MDSSessionJNI, rollbackImpl__JI, V, jlong, jint)
F1(mds_jni_MDSSessionJNI, transactionLevelImpl__J, I, jlong)
F4(mds_jni_MDSSessionJNI, callProcedureImpl__JLjava_lang_String_2Ljava_lang_String_2_3Ljava_lang_String_2, V, jlong, jstring, jstring, jobjectArray)
F4(mds_jni_MDSSessionJNI, callFunctionImpl__JLjava_lang_String_2Ljava_lang_String_2_3Ljava_lang_String_2, S, jlong, jstring, jstring, jobjectArray)
F3(mds_jni_MDSSessionJNI, setObjectStreamsImpl__JLjava_lang_Object_2Ljava_lang_Object_2, V, jlong, jobject, jobject)
F1(mds_jni_MDSSubscriptAndValueJNI, cleanupImpl__J, V, jlong)
F1(mds_jni_MDSSubscriptAndValueJNI, subscriptImpl__J, S, jlong)
F1(mds_jni_MDSSubscriptAndValueJNI, valueImpl__J, J, jlong)
F1(mds_jni_MDSValueJNI, cleanupImpl__J, V, jlong)
F1(mds_jni_MDSValueJNI, typeImpl__J, I, jlong)
F1(mds_jni_MDSValueJNI, getStringImpl__J, S, jlong)
F1(mds_jni_MDSValueJNI, getIntImpl__J, I, jlong)
F1(mds_jni_MDSValueJNI, getDoubleImpl__J, D, jlong)
