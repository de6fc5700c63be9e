package com.selberix.xep;

import com.selberix.mds.MDSException;
import com.selberix.mds.internal.MDSClassInternal;
import com.selberix.mds.internal.MDSNodeReferenceInternal;
import com.selberix.mds.internal.MDSQuery;

import java.util.ArrayList;

/**
  <p>Event stores, reads, updates and deletes the objects of one event class, each under the id
  it is stored with, and runs queries over them. It is obtained from
  EventPersister.getEvent.</p>

  @see EventPersister
*/
public class Event {

	/**
	 * Kept so close reads OPTION_INDEXING_CLOSE_EVENT at the time of closing, not at construction.
	 */
	private EventPersister persister;

	private MDSClassInternal mdsClass;

	/**
	 * Node on the class's extent through which every object is stored and read.
	 */
	private MDSNodeReferenceInternal node;

	/**
	 * Queries created by this event; they are released by close.
	 */
	private ArrayList<MDSQuery> queries = new ArrayList<MDSQuery>();

	/**
	 * The class name is the one mdsClass was created for. Starts indexing when the persister's
	 * OPTION_INDEXING_GET_EVENT is on.
	 */
	Event(EventPersister persister, String className, MDSClassInternal mdsClass) throws XEPException {
		this.persister = persister;
		this.mdsClass = mdsClass;
		try {
			// The node is made before indexing starts, so if it can't be made, indexing is never
			// started.
			node = mdsClass.createNodeReferenceInternal();
			// Indexing starts only for the ON value; any other value of the option leaves indexing
			// as it is.
			if (persister.getOption(EventPersister.OPTION_INDEXING_GET_EVENT) == EventPersister.OPTION_INDEXING_GET_EVENT_ON) {
				mdsClass.startIndexing();
			}
		}
		catch (MDSException e) {
			throw new XEPException(e);
		}
	}

	/**
	 * Stores an object of the event class.
	 *
	 * @param object the object to store
	 * @return the id the object is stored under
	 * @throws XEPException if the object can't be stored
	 */
	public synchronized long store(Object object) throws XEPException {
		try {
			// Every method is synchronized because they all share one node, so calls on one event
			// run one at a time.
			return node.setNextSubNodeAsList(object);
		}
		catch (MDSException e) {
			throw new XEPException(e);
		}
	}

	/**
	 * Stores objects of the event class.
	 *
	 * @param objects the objects to store
	 * @return the ids the objects are stored under, in the order of the objects
	 * @throws XEPException if an object can't be stored
	 */
	public synchronized long[] store(Object[] objects) throws XEPException {
		try {
			return node.setNextSubNodeAsList(objects);
		}
		catch (MDSException e) {
			throw new XEPException(e);
		}
	}

	/**
	 * Reads the object stored under an id.
	 *
	 * @param id the id of the object
	 * @return the object
	 * @throws XEPException if the object can't be read
	 */
	public synchronized Object getObject(long id) throws XEPException {
		try {
			return node.getObject(id, null);
		}
		catch (MDSException e) {
			throw new XEPException(e);
		}
	}

	/**
	 * Replaces the object stored under an id.
	 *
	 * @param id the id of the object
	 * @param object the new object
	 * @throws XEPException if the object can't be replaced
	 */
	public synchronized void updateObject(long id, Object object) throws XEPException {
		try {
			node.updateObject(id, object);
		}
		catch (MDSException e) {
			throw new XEPException(e);
		}
	}

	/**
	 * Deletes the object stored under an id.
	 *
	 * @param id the id of the object
	 * @throws XEPException if the object can't be deleted
	 */
	public synchronized void deleteObject(long id) throws XEPException {
		try {
			node.deleteObject(id);
		}
		catch (MDSException e) {
			throw new XEPException(e);
		}
	}

	/**
	 * Runs a query over the stored objects of the event class.
	 *
	 * @param query the query
	 * @return an iterator over the objects found, through which they can also be updated or deleted
	 * @throws XEPException if the query can't be prepared
	 */
	public synchronized <E> EventQueryIterator<E> createQuery(String query) throws XEPException {
		try {
			MDSQuery mdsQuery = node.createQuery();
			// The query is added before prepare, so a query whose prepare throws is still released
			// by close.
			queries.add(mdsQuery);
			mdsQuery.prepare(query);
			return new EventQueryIterator<E>(mdsQuery);
		}
		catch (MDSException e) {
			throw new XEPException(e);
		}
	}

	/**
	 * Releases the event's queries and node, and stops indexing when the persister's
	 * OPTION_INDEXING_CLOSE_EVENT is off. The event can't be used afterwards.
	 *
	 * @throws XEPException if a query can't be released or indexing can't be stopped
	 */
	public synchronized void close() throws XEPException {
		try {
			for (MDSQuery query : queries) {
				query.cleanup();
			}
			// Cleared only after every query has been released, so close can't lose track of one
			// that was not released.
			queries.clear();
			node.cleanup();
			// The check is the opposite of the constructor's: indexing stops only when the option
			// is OFF.
			if (persister.getOption(EventPersister.OPTION_INDEXING_CLOSE_EVENT) == EventPersister.OPTION_INDEXING_CLOSE_EVENT_OFF) {
				mdsClass.stopIndexing();
			}
		}
		catch (MDSException e) {
			throw new XEPException(e);
		}
	}
}
