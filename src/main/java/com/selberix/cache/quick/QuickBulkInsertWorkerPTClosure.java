/*
 * Declares an empty package-private class that has no members.
 */
package com.selberix.cache.quick;

class QuickBulkInsertWorkerPTClosure
{

}
