/*
 * STAND-IN. Part of the stand-in native library (see stubs/src/main/c/stubjni.c): a query over the
 * objects stored under a node.
 */
package stub.jni;

/**
 * A query over the objects stored under a node.
 */
final class Query {
    final MDSNodeReferenceJNI.Ref ref;

    Query(MDSNodeReferenceJNI.Ref ref) {
        this.ref = ref;
    }
}
