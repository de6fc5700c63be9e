package com.selberix.jgss;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;
import java.util.Arrays;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.TextOutputCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

  /**
   * This <code>CallbackHandler</code> supplies any login information requested by a
   * <code>LoginModule</code>.
   */
  public class GSSCallbackHandler implements CallbackHandler {

    String username = null;
    String password = null;
  
    /**
     * Non-empty username and password are answered without prompting; null or empty values fall
     * back to console input.
     */
    public GSSCallbackHandler(String username,String password) {
      this.username = username;
      this.password = password;
    }
  
    public GSSCallbackHandler() {
    }

    /**
     * Respond to an array of <code>Callbacks</code> by gathering information from
     * the user to respond with.
     *
     * @param callbacks The array of callbacks supplied by a LoginModule.
     * @throws java.io.IOException
     * @throws javax.security.auth.callback.UnsupportedCallbackException
     */
    public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {

      // Loop over all of the supplied callbacks.
      for (int i = 0; i < callbacks.length; i++) {
        // Callbacks are answered in array order; any unrecognised callback aborts the whole call
        // with an exception.
        if (callbacks[i] instanceof TextOutputCallback) {
          TextOutputCallback tc = (TextOutputCallback) callbacks[i];
          switch (tc.getMessageType()) {
            case TextOutputCallback.INFORMATION :
              System.out.println(tc.getMessage());
              break;
            case TextOutputCallback.ERROR :
              System.out.println("ERROR: " + tc.getMessage());
              break;
            case TextOutputCallback.WARNING :
              System.out.println("WARNING: " + tc.getMessage());
              break;
            default :
              throw new IOException("Unsupported message type: "+tc.getMessageType());
          }
        } else if (callbacks[i] instanceof NameCallback) {
          NameCallback nc = (NameCallback)callbacks[i];
          if (username!=null && username.length()>0) {
            nc.setName(username);
          } else {
            System.err.print(nc.getPrompt());
            System.err.flush();
            // A fresh reader on System.in is created each time; it may buffer input beyond the
            // first line.
            nc.setName((new BufferedReader(new InputStreamReader(System.in))).readLine());
          }
        } else if (callbacks[i] instanceof PasswordCallback) {

            // use readPassword to get the password
            PasswordCallback pc = (PasswordCallback)callbacks[i];
            if (password!=null && password.length()>0) {
              pc.setPassword(password.toCharArray());
            } else {
              // readPassword returns null when nothing is typed, so the callback may receive a
              // null password.
              pc.setPassword(readPassword(System.in, pc.getPrompt()));
            }
        } else {
          // Any other callback is unknown - raise an exception.
          throw new UnsupportedCallbackException(callbacks[i],"Unrecognized Callback");
        }
      }
    }

    /**
     * Read a password from standard input.
     *
     * @param in InputStream to read from
     * @param prompt the prompt to display to users
     * @return a char array containing the password or passphrase
     * @throws java.io.IOException if one occurs
     */
    private char[] readPassword(InputStream in, String prompt) throws IOException {
      // The constructor prints the prompt even when no masking thread is started, as on OpenVMS.
      MaskingThread mt = new MaskingThread(prompt);
      if (!System.getProperty("os.name").equals("OpenVMS")) {
        Thread thr = new Thread(mt);
        thr.start();
      }
      char[] password = new char[128];
      // offset counts free slots left in the array rather than a position; it is decremented
      // before each store.
      int offset = password.length;
      int totRead = 0;

      while (true) {
        int c;

        // Cannot put this in the while loop condition because we need to check for a -1 in two places
        switch (c = in.read()) {
          case -1 :
          case '\n' :
            break;
          case '\r' :
            int next = in.read();
            // A carriage return followed by newline or end of stream ends the line like a newline
            // does.
            if ((next == '\n') || (next == -1))
              break;
            // A lone carriage return needs one byte of lookahead, so the stream is wrapped to push
            // that byte back; the wrapper replaces only the local reference.
            if (!(in instanceof PushbackInputStream))
              in = new PushbackInputStream(in);
            ((PushbackInputStream) in).unread(next);
            // A lone carriage return is kept as part of the input
          default :
            // Grows by 128 characters at a time; after growth offset is 127 minus... i.e. the new
            // free slots less the one being filled now.
            if (--offset < 0) {
              // Grow password array
              char[] tmp = new char[password.length + 128];
              offset = tmp.length - password.length - 1;
              System.arraycopy(password, 0, tmp, 0, password.length);
              // The old array is overwritten with spaces so the discarded copy does not keep
              // password characters.
              Arrays.fill(password, ' ');
              password = tmp;
            }
            password[totRead++] = (char) c;
            continue;
        }
        break;
      }
      // Masking stops only after the line ends; the reader blocks until then.
      mt.stopMasking();

      // An empty line yields null rather than an empty array.
      if (totRead==0)
        return null;

      char[] pwd = new char[totRead];
      System.arraycopy(password, 0, pwd, 0, totRead);
      // Blank out password array 
      Arrays.fill(password,' ');
      return pwd;
    }

    /**
     * This class attempts to erase characters echoed to the console.
     */
    class MaskingThread extends Thread {

      private volatile boolean stop;
      private String prompt;

      /**
       * Begin masking until asked to stop.
       *
       * @param prompt The prompt displayed to the user
       */
      public MaskingThread(String prompt) {
        // A trailing space is added so the masking overwrite leaves a gap after the prompt.
        if (!prompt.endsWith(" ")) prompt += " ";
        System.out.print(prompt);
        int newlineIndex;
        // Only the text after the last newline is redrawn, since the carriage return used for
        // masking returns to the start of the current line only.
        while ((newlineIndex = prompt.indexOf('\n'))>=0) {
          prompt = prompt.substring(newlineIndex+1);
        }
        this.prompt = prompt;
      }

      /** Begin masking until asked to stop. */
      public void run() {

        int priority = Thread.currentThread().getPriority();
        // Raised priority makes the redraw run often enough to overwrite typed characters quickly;
        // the original priority is restored in finally.
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
     
        try {
          while(!stop) {
            // Redraws the prompt plus a space and backspaces over it, hiding whatever was echoed
            // after the prompt.
            System.out.print("\r"+prompt+" \b");
            System.out.flush();
            try {
              // Attempt masking at this rate
              Thread.sleep(1);
            } catch (InterruptedException ie) {
              Thread.currentThread().interrupt();
              break;
            }
          }
        } finally { // restore the original priority
          Thread.currentThread().setPriority(priority);
        }
      }
  
      /** Instruct the thread to stop masking. */
      public void stopMasking() {
        this.stop = true;
      }
    }
  }
