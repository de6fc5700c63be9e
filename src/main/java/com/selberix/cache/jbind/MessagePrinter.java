package com.selberix.cache.jbind;

import com.selberix.objects.MessageListener;

import java.io.PrintStream;

/**
 * Prints the messages the server writes during a call to a stream, System.out until
 * setStream names another. A null stream drops the messages.
 */
class MessagePrinter implements MessageListener {

	private PrintStream mStream = System.out;

	public void setStream(PrintStream out) {
		mStream = out;
	}

	/**
	 * The server's text is printed as it came, line ends included.
	 */
	public void messageReceived(String message) {
		// Read once into a local, so a setStream(null) between the check and the print cannot
		// cause a NullPointerException.
		PrintStream out = mStream;
		if (out == null) {
			return;
		}
		out.print(message);
		// Flushed per message so the text appears while the call is still running.
		out.flush();
	}
}
