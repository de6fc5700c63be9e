package com.selberix.objects.reflect;

/**
 * For internal use only.
 * UniqueIndex metadata information<br/>
 */
public interface UniqueIndexMetadata extends CandidateKeyInfo {
    /**
     * An int, not a boolean; CandidateKeyInfoData returns 1 or 0.
     */
    public int isRunnable();
}
