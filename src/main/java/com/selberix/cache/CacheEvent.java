package com.selberix.cache;

import java.io.Serializable;
import java.util.EventObject;

/**
 * CacheEvent
 * Event informing Event listeners about actions in the Cache.
 */
public class CacheEvent extends java.util.EventObject implements Serializable {

	/** Object is discarded by Cache */
	public static final int OBJECT_DISCARDED = 100;
	/** Object's reference count dropped to zero */
	public static final int OBJECT_CLOSED = 200;
	/** The object is being closed by some batch operation, such as Database.closeAll() */
	public static final int ALL_OBJECTS_CLOSED = 300;
	
	/**
	 * Holds OBJECT_DISCARDED, OBJECT_CLOSED or ALL_OBJECTS_CLOSED. The constructor stores any int
	 * without checking it.
	 */
	private int mType;
	
	public CacheEvent(int eventType, Object src) {
		super(src);
        mType = eventType;
	}

    /**
     * Type of the event
     * @return one of the event type constants defined in this class
     */
    public int getType() {
	    return mType;
    }
}
