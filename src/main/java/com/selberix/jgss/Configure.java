package com.selberix.jgss;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

/**
 * Configure workstation  for Kerberos login and GSS-API calls
 */

public class Configure {

  public static void main(String[] args) {

    // Get relevant system properties
    String jhome = System.getProperty("java.home");
    String fsep = System.getProperty("file.separator");

    // Determine pathname of standard Java configuration file ($JAVA_HOME/conf/security/java.security)
    String pathname = jhome + fsep + "conf" + fsep + "security" + fsep + "java.security";
    File f = null;
    int max_login_config_url = 0;

    // Attempt to read lines from this file
    try {
      f = new File(pathname);
      if (!f.exists()) {
        System.out.println(pathname+" does not exist.  Exiting.");
        System.exit(1);
      }
      BufferedReader br = new BufferedReader(new FileReader(f));
      String line = null;
      boolean done = false;
      boolean proper_url_exists = false;

      // Read lines, checking whether Java is configured with the proper file URL and/or what the maximum index is of the login.config.url.n strings
      while (!done && ((line = br.readLine()) !=null)) {

        // Java security lines that define the location of a login configuration file are of the form "login.config.url.n=url", where n is an integer
        if ((line.length()<18) || !line.substring(0,17).equals("login.config.url.")) continue;

        // Check whether this entry already points to our login configuration file
        String url = line.substring(line.indexOf("="));
        if (url.equals("=file:${java.home}/lib/security/iscLogin.conf")) {
          done = proper_url_exists = true;
          System.out.println(pathname+" is properly configured.");
        } else {

          // We have not yet seen the proper URL; get the maximum index of the login.config.url.n strings so we can add another with the correct URL
          int n = Integer.parseInt(line.substring(17,line.indexOf("=")));
          if (n>max_login_config_url) max_login_config_url = n;
        } // end of else - file doesn't have correct login configuration URL
      } // end of while loop - we don't need to read the rest of the lines
      br.close();

      // Add another line with the appropriate login configuration URL.
      if (!proper_url_exists) {
        System.out.println("Configuring "+pathname+".");
        // Opens in append mode so existing settings are kept; the new entry uses the highest index
        // seen plus one, e.g. 3 when entries 1 and 2 exist.
        PrintStream ps = new PrintStream(new FileOutputStream(f,true));
        ps.println("");
        ps.println("#");
        ps.println("# Northwind login configuration file");
        ps.println("#");
        ps.println("login.config.url."+(max_login_config_url+1)+"=file:${java.home}/lib/security/iscLogin.conf");
        ps.close();
      }

      boolean ibm =false;

      // Try to load a known Sun class
      try {
        Class.forName("com.sun.security.auth.module.Krb5LoginModule");

      // Try to load a known IBM class
      } catch (ClassNotFoundException e) {
        try {
          Class.forName("com.ibm.security.auth.module.Krb5LoginModule");
          ibm = true;
        } catch (ClassNotFoundException ee) {
          System.out.println("Can not resolve class Krb5LoginModule.  Exiting.");
          System.exit(1);
        }
      }

      // Check for iscLogin.conf file in Java directory
      pathname = jhome + fsep + "lib" + fsep + "security" + fsep + "iscLogin.conf";
      f = new File(pathname);
      PrintStream ps;
      if (f.exists()) {

        // Delete the existing iscLogin.conf file before re-creating it
        System.out.println("Updating "+pathname+".");
        // The file is deleted and rewritten in full, so any hand edits to it are lost on each run.
        f.delete();
      } else {
        System.out.println("Creating "+pathname+".");
      }
      ps = new PrintStream(new FileOutputStream(f));
      ps.println("/**");
      ps.println(" * Northwind login configuration file");
      ps.println(" */");
      ps.println("");
      // This entry is the one GSSSocket logs in with; it uses the ticket cache on Sun, while the
      // iscTest entry below never does, so the test always prompts.
      ps.println("com.sun.security.jgss.initiate {");
      if (ibm) {
        ps.println("  com.ibm.security.auth.module.Krb5LoginModule required useDefaultCcache=false;");
      } else {
        ps.println("  com.sun.security.auth.module.Krb5LoginModule required useTicketCache=true;");
      }
      ps.println("};");
      ps.println("");
      ps.println("iscTest {");
      if (ibm) {
        ps.println("  com.ibm.security.auth.module.Krb5LoginModule required useDefaultCcache=false;");
      } else {
        ps.println("  com.sun.security.auth.module.Krb5LoginModule required useTicketCache=false;");
      }
      ps.println("};");
      ps.close();

      // Check for Kerberos configuration file
      pathname = System.getProperty("java.security.krb5.conf");
      // An explicit java.security.krb5.conf property takes precedence over the file under the Java
      // security directory.
      if (pathname==null) pathname = jhome + fsep + "conf" + fsep + "security" + fsep + "krb5.conf";

      // Open a stream to read standard input
      BufferedReader br2 = new BufferedReader(new InputStreamReader(System.in));

      // Check whether the Kerberos configuration file exists
      f = new File(pathname);
      boolean replacing = false;
      String realm = null;
      String domain = null;
      String primary_kdc = null;
      String addl_kdc = null;
      if (f.exists()) {

        // The Kerberos file exists.  See what user wants to do.
        replacing = true;
        // An empty reply or anything not starting with Y keeps the existing file; a Y renames it
        // to ".old" before a new one is written.
        System.out.print(pathname+" exists.\nReplace it?  [No]: ");
        String resp = br2.readLine();
        // readLine returns null at end of input, so this throws NullPointerException when standard
        // input is closed.
        if ((resp.length()>0) && (resp.substring(0,1).toUpperCase().equals("Y"))) {
          System.out.println("Replacing "+pathname+".");
          f.renameTo(new File(pathname+".old"));
          f = new File(pathname);
          replacing = false;
        }

      } else {
        /*
         ** If we were not configured with a Kerberos configuration file, determine whether the user already has a standard one that we could use
         ** instead.  On Solaris and Linux, a file whose default realm is still the installation placeholder is not considered usable.
         ** On Windows, any existing file is considered.
         */
        String other_pathname = null;
        String used_realm = null;
        String os = System.getProperty("os.name");
        // Only Windows, SunOS and Linux have a known system file; on other platforms a new file is
        // always created.
        if (os.startsWith("Windows")) {
          other_pathname = "c:\\winnt\\krb5.ini";
        } else if (os.equals("SunOS")) {
          other_pathname = "/etc/krb5/krb5.conf";
          used_realm = "___default_realm___";
        } else if (os.equals("Linux")) {
          other_pathname = "/etc/krb5.conf";
          used_realm = "EXAMPLE.COM";
        }
        if (other_pathname!=null) {
          File other_f = new File(other_pathname);
          if (other_f.exists()) {
            replacing = true;
            if (used_realm != null) {
              BufferedReader br3 = new BufferedReader(new FileReader(other_f));
              while (replacing && ((line = br3.readLine())!=null)) {
                // A system file whose default_realm line still holds the placeholder realm is
                // treated as unusable, so a new file is created without asking.
                if ((line.indexOf("default_realm")>=0) && (line.indexOf(used_realm)>=0)) replacing = false;
              }
            }

            // We found other_f but wouldn't want to use it without some additional interaction
            if (replacing) {
              System.out.print(other_pathname+" exists.\n"+"Create "+pathname+" anyway?  [No]: ");
              String resp = br2.readLine();
              if ((resp.length()>0) && resp.substring(0,1).toUpperCase().equals("Y")) {
                replacing = false;
              } // end of if user wanted to create a new file anyway
            } // end of if the existing file would be used otherwise
          } // end of if other_f exists
        } // end of if we were on a Windows, Linux, or Solaris platform

        if (!replacing) System.out.println("Creating "+pathname+".");
      } // end of if/else f (i.e., krb5.conf) exists

      // If we didn't discover an existing Kerberos conf file or the user has said to create new one, then prompt for appropriate settings
      if (!replacing) {
        ps = new PrintStream(new FileOutputStream(f));
        InetAddress ia = InetAddress.getLocalHost();
        domain = ia.getCanonicalHostName();
        // Drops the host part of the canonical name; "host.dept.example.org" gives domain
        // "dept.example.org" and realm "DEPT.EXAMPLE.ORG". A name without a dot is kept whole.
        domain = domain.substring(domain.indexOf(".")+1);
        realm=domain.toUpperCase();
        // The loop body always breaks, so the realm prompt is shown exactly once.
        while (true) {
          System.out.print("Kerberos realm [");
          System.out.print(realm);
          System.out.print("]: ");
          String resp = br2.readLine();
          if (resp.length()>0) realm=resp.toUpperCase();
          break;
        }

        // See if this is a Windows KDC
        boolean windows = false;
        // The Windows KDC question is only asked on the IBM runtime; on Sun the des-cbc-crc lines
        // are never written.
        if (ibm) {
          System.out.print("Are Windows Domain Controllers being used as KDCs? [No]: ");
          String resp = br2.readLine();
          if ((resp.length()>0) && (resp.substring(0,1).toUpperCase().equals("Y"))) windows = true;
        }
        ps.println("[libdefaults]");
        ps.println("    default_realm = "+realm);
        if (windows) {
          ps.println("    default_tkt_enctypes = des-cbc-crc");
          ps.println("    default_tgs_enctypes = des-cbc-crc");
        }
        ps.println("");
        ps.println("[realms]");
        ps.print("    ");
        ps.print(realm);
        ps.println(" = {");
        done = false;
        // Repeats until a primary KDC name resolves; empty replies and unknown hosts prompt again.
        while (!done) {
          System.out.print("Primary KDC: ");
          String resp = br2.readLine();
          if (resp.length()>0) {
            try {
              // Each KDC is written by its canonical host name, not as typed.
              ia = InetAddress.getByName(resp);
              primary_kdc=ia.getCanonicalHostName();
              ps.println("        kdc = "+primary_kdc);
              ps.println("        admin_server = "+primary_kdc);
              done = true;
            } catch (UnknownHostException e) {
              System.out.println("Unknown host.");
            }
          }
        } // end of while !done - we don't have a legitimate primary KDC host name yet
        done = false;
        while (!done) {
          System.out.print("Additional KDC (<CR> when done): ");
          String resp = br2.readLine();
          if (resp.length()>0) {
            try {
              ia = InetAddress.getByName(resp);
              addl_kdc=ia.getCanonicalHostName();
              ps.println("        kdc = "+addl_kdc);
            } catch (UnknownHostException e) {
              System.out.println("Unknown host.");
            }
          } else {
            done = true;
          }
        } // end of while !done - we atleast have a primary KDC host name now
        ps.println("    }");
        // A domain_realm section is only needed when the realm differs from the upper-cased host
        // domain, since that mapping is otherwise implied.
        if (!realm.equals(domain.toUpperCase())) {

          // The default realm is different from the domain of this host
          ps.println("");
          ps.println("[domain_realm]");
          ps.println("    ."+domain+" = "+realm);
          ps.println("    "+domain+" = "+realm);
        }
        ps.close();
      }

      // Check whether we should stop now
      if (!proper_url_exists) {
        System.out.println("Re-run this class to test configuration.");
        System.exit(0);
      }

      // Time to test the whole configuration
      System.out.println("Testing configuration...");
      LoginContext lc = null;
      try {
        // Uses the iscTest entry written above, which prompts for credentials through the console
        // handler.
        lc = new LoginContext("iscTest",new GSSCallbackHandler());
        lc.login();
        System.out.println("Login test succeeded.");
      } catch (LoginException e) {
        System.out.println(e.toString());
        System.out.println("Login test failed.");
        System.exit(1);
      }
    } catch (FileNotFoundException e) {
      System.err.println(e.toString());
      System.exit(1);
    } catch (IOException e) {
      System.err.println(e.toString());
      System.exit(1);
    } catch (SecurityException e) {
      System.err.println(e.toString());
      System.exit(1);
    }
    System.out.println("Done!");
  }
}
