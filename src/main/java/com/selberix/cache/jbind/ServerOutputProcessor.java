package com.selberix.cache.jbind;

import com.selberix.cache.Dataholder;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.Database;
import com.selberix.objects.Logger;
import com.selberix.objects.MessageListener;
import com.selberix.objects.SystemError;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

/**
 * Class representing processor of the data returned by the Cache Database.
 * Process returned list, extract data to pass them into JBindDatabase
 * 
 */
class ServerOutputProcessor {

	// this static class is only to hold data returned by evalError method
	private static class ErrorData {
		public int code;
		public String message;
		public Object data;
	}

	JBindDatabase mDB;

	public ServerOutputProcessor(JBindDatabase aDB) {
		mDB = aDB;
	}

	// process UserError section of result list
	protected void evalUserErrors(Object aResultList) throws CacheException {
		// process UserError section of result list
		ErrorData theErrInfo = null;
		int theErrCode = -1;
		try {
			byte[] theErrContent = SysListProxy.getByte(aResultList);
			if (null == theErrContent) {
				return;
			}
			Object theErrList =
				SysListProxy.createSysList(theErrContent, false, SysListProxy.getConnectionInfo(aResultList));

			// if list is empty return (there is no more data)
			if (null == theErrList || SysListProxy.atEnd(theErrList)) {
				return;
			}

			theErrInfo = evalError(theErrList);
			CacheException ex = new CacheServerException(theErrInfo.message, theErrInfo.code);
			if (Logger.debugOn())
				ex.printFullTrace(Logger.out);
			throw ex;

		} catch (SQLException t) {
			if (theErrCode > 0) { // if it's our error - throw it
				throw new CacheException("Unknown error", theErrCode, t);
			} else { // if it's server's error - throw this one with previous ones
				throw new CacheServerException(t, "Unable to get user error information");
			}
		}
	}

	/**
	 * The error section is a nested list whose first item is another list holding code and
	 * message. Returns when the section is empty; otherwise always throws.
	 */
	protected void evalServerErrors(Object aResultList) throws CacheException {
		// process Error section of result list
		Object theErrList = null;
		ErrorData theErrInfo = null;
		try {
			theErrList = SysListProxy.getSysList(aResultList);
			if (null == theErrList || SysListProxy.atEnd(theErrList)) {
				return;
			}
			theErrInfo = evalError(SysListProxy.getSysList(theErrList));
			CacheException ex = new CacheServerException(theErrInfo.message, theErrInfo.code);
			if (Logger.debugOn())
				ex.printFullTrace(Logger.out);
			throw ex;

		} catch (SQLException t) {
			// theErrInfo is still null when the failure came before evalError returned.
			if (theErrInfo != null && theErrInfo.code > 0) { // if it's our error - throw it
				throw new CacheException("Unknown error while closing objects", theErrInfo.code, t);
			} else { // if it's server's error - throw this one with previous ones
				throw new CacheServerException(
					t,
					"Unable to get server error information for error while closing objects");
			}
		}

	}

	/**
	 * Processes the user errors, server errors and messages of a result list.
	 * @param aResultList
	 * @throws CacheException
	 */
	protected void evalResultList(Object aResultList) throws CacheException {
		evalUserErrors(aResultList);
		evalServerErrors(aResultList);
		evalMessages(aResultList);
	}

	/**
	 * Never throws: a server error from evalServerErrors and any later failure are added to
	 * aErrorList. Then a further error section is read. Code -8 is not added.
	 */
	protected void evalClosingErrros(Object aResultList, List aErrorList) {
		Throwable theErrInfo = null;
		try {
			evalServerErrors(aResultList);

			// process Error section of result list
			ErrorData theErr = null;
			Object theErrList = SysListProxy.getSysList(aResultList);
			if (null == theErrList || SysListProxy.atEnd(theErrList)) {
				return;
			}
			theErr = evalError(theErrList);

			if (theErr.code == -8) {
				// error -8 only carries internal data and is not reported
			} else {
				theErrInfo = new CacheServerException(theErr.message, theErr.code);
				aErrorList.add(theErrInfo);
			}

		} catch (Throwable t) {
			// collect all thrown exception into lost list
			aErrorList.add(t);
		}

	}

	/**
	 * Reads a count, then that many strings. Null strings are skipped and the rest are joined with
	 * no separator. Listeners are called only for a non-empty result, and entries that are not
	 * MessageListener are ignored.
	 */
	private void evalMessages(Object aResultList) throws CacheException {
		try {
			String theMessage = null;
			StringBuffer strMessage = new StringBuffer();

			int numMessages = SysListProxy.getInteger(aResultList);
			for (int i = 0; i < numMessages; i++) {
				String theSingleMessage = SysListProxy.getString(aResultList);
				if (theSingleMessage != null) {
					strMessage.append(theSingleMessage);
				}
			}
			if (strMessage.length() > 0) {
				theMessage = strMessage.toString();
			}
			if (theMessage == null) {
				return;
			}
			Iterator listeners = mDB.messageListneres();
			while (listeners.hasNext()) {
				Object theListener = listeners.next();
				if (theListener instanceof MessageListener) {
					((MessageListener)theListener).messageReceived(theMessage);
				}
			}
		} catch (SQLException t) {
			throw new CacheException(t, "Error extarcting server's message");
		}
	}

	/**
	 * Reads the code as a string parsed to int, then the message. A non-numeric code fails with
	 * code 0 in the text. Optional trailing data depends on the code: -7 replaces the message, -8
	 * keeps the data, -9 keeps it and sends the binary status to mDB.parseStatus.
	 */
	private ErrorData evalError(Object aResultList) throws CacheException {
		//	extract error code and message
		ErrorData theErrData = new ErrorData();
		String theErrString = null;
		try {
			theErrString = SysListProxy.getString(aResultList);
			theErrData.code = Integer.parseInt(theErrString);
			theErrData.message = SysListProxy.getString(aResultList);
		} catch (Exception e) {
			throw new CacheException(e, "Failed to interpret error information, code = " + theErrData.code);
		}

		if (!SysListProxy.atEnd(aResultList)) {
			//	extract additional data for further processing
			Object theData = null;
			try {
				theData = SysListProxy.getSysList(aResultList);
			} catch (SQLException e) {
				throw new CacheException(e, "Failed to get error info");
			}

			if (theErrData.code == -7) {
				//	compose message about the failed decrement of reference count for object on the server side
				theErrData.message = getClosingErrorMessage(theData);

			} else if (theErrData.code == -8) {
				theErrData.data = theData;

			} else if (theErrData.code == -9) {
				theErrData.data = theData;
				byte[] theBinaryStatus = null;
				try {
					SysListProxy.skip(theData, 1); //	skip unhandled argument id
					theBinaryStatus = SysListProxy.getByte(theData);
				} catch (SQLException e) {
					throw new CacheException("Failed to get error info for error -9", -9, e);
				}
				Dataholder theErrDH = new Dataholder(Dataholder.BINARY, theBinaryStatus);
				mDB.parseStatus(theErrDH);
			}
		}

		return theErrData;
	}

	/**
	 * Compose error message when reference count for object fails to be decremented.
	 * Object reference which calls decrement of reference count, count of reference to be removed,
	 * and optional data for concurrency error handling are supplied in object <code>data</code>
	 * @param data
	 * @return message
	 */
	private static String getClosingErrorMessage(Object data) throws CacheException {
		String theMessage = null;
		try {
			int theOref = SysListProxy.getInteger(data);
			int theCount = SysListProxy.getInteger(data);
			String theData = null;
			// Trailing data is optional; when absent the message ends in a space. With oref 5 and
			// count 2 it reads "...for oref 5 by 2 ".
			theData = SysListProxy.atEnd(data) ? "" : SysListProxy.getString(data);
			theMessage =
				"Error while closing objects: Failed to decrease reference count for oref "
					+ theOref
					+ " by "
					+ theCount
					+ " "
					+ theData;
		} catch (SQLException t) {
			throw new SystemError(t, "Failed to interpret closing error");
		}
		return theMessage;
	}

	/**
	 * Slot 0 holds the return value; slot i holds the value for anArgsProtocol[i-1]. Entries are
	 * 1-based Java argument indices. An index of 0 or less leaves its slot null, and one past
	 * aJavaArgs stops argument reading. Example: protocol {2,0,1} with two args reads slot 1 from
	 * arg 1 and slot 3 from arg 0, leaving slot 2 null.
	 */
	protected Dataholder[] evalMethodReturnA(Object aArguments, Dataholder[] aJavaArgs, int[] anArgsProtocol, int aReturnProtocol, String anErrMsg) throws CacheException {
		Dataholder[] theRes = new Dataholder[anArgsProtocol.length+1];
		//	process OREF arguments
		for (int i=1; i<theRes.length; ++i) {
			int theJavaArgIndex = anArgsProtocol[i-1]-1;
			if (theJavaArgIndex>=aJavaArgs.length) break;	//	skipping output value
			if (theJavaArgIndex<0) {
				//	don't alter theRes[i] -- it should be already set to null
				continue;
			}
			int theType = aJavaArgs[theJavaArgIndex].getType();
			// Arguments of type OREF or CACHE_OBJECT are read as server objects; all others are read as
			// wrapped items.
			boolean theIsObjArg = (theType==Dataholder.OREF || theType==Dataholder.CACHE_OBJECT);
			theRes[i] = getValue(aArguments, theIsObjArg, true, anErrMsg);
		}
		//	process return value and status
		if (aReturnProtocol==Database.RET_OBJECT) {
			theRes[0] = getValue(aArguments, true, true, anErrMsg);
		} else if (aReturnProtocol==Database.RET_NONE) {
			//	don't alter theRes[0] -- it should be already set to null
		} else {
			theRes[0] = getValue(aArguments, false, true, anErrMsg);
		}
		return theRes;
	}

	private Dataholder getValue(Object aArguments, boolean aIsObjArg, boolean anIsReturn, String anErrMsg) throws CacheException {
		try {
			if (aIsObjArg) {
				return mDB.getServerObject(aArguments,anIsReturn);
			} else {
				return new Dataholder(Dataholder.WRAPPED_ITEM,SysListProxy.getWrappedItem(aArguments));
			}
		} catch (SQLException e) {
			throw new CacheException(e,anErrMsg);
		}
	}

}
