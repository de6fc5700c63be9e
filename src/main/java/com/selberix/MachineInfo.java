package com.selberix;

import java.net.InetAddress;
import java.util.StringTokenizer;

/**
 * The MachineInfo class is a helper class that will allow access to all the pertinent
 * information about a machine. This class is intended to provide additional information
 * about a system that the network is unable to determine.
 */ 
public class MachineInfo {
  private final static String loopBackAddress = "127.0.0.1";
  private static String exeName = "java.exe";
  private static String ipAddress;
  private static String[] ipAddressArray = null;
  private static String hostName;
  private static String myUserName;
  /**
   * getOSInfo returns this same array, so a change made by one caller is seen by all later
   * callers.
   */
  private static byte[] osInfo = new byte[12];
  static {
    // setExeName must run during class initialisation: the stack it inspects is the stack of
    // whichever thread first touches this class.
    setExeName();
    setOSInfo();
    setIPAddress();
	 setUserName();
  }

  /**
   * Collects the host name, the local host address and every address
   * the host name resolves to. If any of this fails, the loopback
   * address is used instead.
   */
  private static void setIPAddress(){
    // On success ipAddressArray holds every address the host name resolves to. Any exception
    // switches all three fields to the loopback values, so none of them is left null.
    InetAddress tmpIPAddress = null;
    try{
	 tmpIPAddress = InetAddress.getLocalHost();
      // save the hostName no matter which ip address is being used
      hostName = tmpIPAddress.getHostName(); 
      ipAddress = tmpIPAddress.getHostAddress();
      InetAddress[] tmpHostAddress = InetAddress.getAllByName(hostName);
      ipAddressArray = new String[tmpHostAddress.length];
      for(int i=0;i<tmpHostAddress.length;i++){
        ipAddressArray[i] = tmpHostAddress[i].getHostAddress(); 
      }
    } catch(Exception e){
      /** 
		 * Just return the loopback device for any exception,
		 * as we do not know what happened.
		 */
      hostName = "localhost";
      ipAddress = MachineInfo.loopBackAddress;
      ipAddressArray = new String[1];
      ipAddressArray[0] = MachineInfo.loopBackAddress; 
    }
  } 

  /**
   * If this function returns the loopback device of 127.0.0.1, then the server
   * is on the same machine as this code is being run.  
   */  
  public static String getIPAddress(String serverAddress){
	 // Only the first four characters ("127.") are compared, so any 127.x.x.x server maps to
	 // loopback. A server string shorter than four characters never matches here.
	 if (serverAddress.regionMatches(0,loopBackAddress, 0, 4)){
		return loopBackAddress;
	 }
    for(int i=0;i<ipAddressArray.length;i++){
	   // Matches when serverAddress begins with one of this host's resolved addresses and no
	   // further digit follows it.
	   if(ipAddressArray[i].regionMatches(0, serverAddress, 0, ipAddressArray[i].length())
	      && (serverAddress.length() == ipAddressArray[i].length()
	          || !Character.isDigit(serverAddress.charAt(ipAddressArray[i].length())))){
		 return loopBackAddress;
		}
	 }
	 // The server is elsewhere, so this host's own address is returned.
	 return ipAddress;
  }  
  
  public static String getUserName(){
    return myUserName;
  }

  private static void setUserName(){
      myUserName = System.getProperty("user.name");
  } 

  /**
   * The host name should never be set to "localhost" unless there is
   * an exception thrown that it cannot be determined.
   */
  public static String getMachineName(){
      return hostName;
  }  

  public static String getExeName(){
      return exeName;
  }

  private static void setExeName() {

    // The last element is the bottom frame of the current stack. Its class name is kept, for
    // example the class whose main method started the thread.
    StackTraceElement[] trace = new Throwable().getStackTrace();

    /* 
       elements run in a stack structure last called is first on the list.
       Note: if the application was invoke via the main method then the
       call stack and the name of the class will be the same. Otherwise the
       callstack will show the actual invoke method
    */

    exeName = trace[trace.length -1].getClassName();
  }

  public static byte[] getOSInfo() {
    return(osInfo);
  }

  /**
   * Fills a 12-byte block with little-endian shorts: [0..1] major version, [2..3] minor version,
   * [8..9] OS code, [10..11] platform code. Bytes 4..7 stay zero.
   */
  private static void setOSInfo() {
    short majv = 0, minv=0;
    String ver = System.getProperty("os.version");
    StringTokenizer st = new StringTokenizer(ver,".");
    while (st.hasMoreTokens()) {
      try {
        // Tokens that don't parse as a short are skipped, for example "0-91-generic" or values
        // over 32767. "5.15.0-91-generic" gives major 5, minor 15. If no token parses, the value
        // stays 0.
        majv = Short.parseShort(st.nextToken());
        break;}
      catch (Exception e) {/* continue trying */}
    }
    while (st.hasMoreTokens()) {
      try {
        minv = Short.parseShort(st.nextToken());
        break;}
      catch (Exception e) {/* continue trying */}
    }

    osInfo[0] = (byte) (majv & 0xff);
    osInfo[1] = (byte) (majv >> 8);

    osInfo[2] = (byte) (minv & 0xff);
    osInfo[3] = (byte) (minv >> 8);

    int osi = 0;
    ver = System.getProperty("os.name");
    // The exact Windows names must be tested before the "windows" prefix test, which maps every
    // other Windows name to 2. Unknown names get 0xff.
    if (ver.equalsIgnoreCase("windows 95")) osi = 1;
    else if (ver.equalsIgnoreCase("windows 98")) osi = 1;
    else if (ver.equalsIgnoreCase("windows me")) osi = 1;
    else if (ver.equalsIgnoreCase("windows nt")) osi = 2;
    else if (ver.equalsIgnoreCase("windows 2000")) osi = 2;
    else if (ver.equalsIgnoreCase("windows xp")) osi = 2;
    else if (ver.regionMatches(true,0,"windows",0,7)) osi = 2;
    else if (ver.equalsIgnoreCase("aix")) osi = 0x40;
    else if (ver.equalsIgnoreCase("digital unix")) osi = 0x41;
    else if (ver.equalsIgnoreCase("freebsd")) osi = 0x42;
    else if (ver.equalsIgnoreCase("hp-ux")) osi = 0x43;
    else if (ver.equalsIgnoreCase("linux")) osi = 0x44;
    else if (ver.equalsIgnoreCase("solaris")) osi = 0x45;
    else if (ver.equalsIgnoreCase("irix")) osi = 0x46;
    else if (ver.equalsIgnoreCase("mac os")) osi = 0x47;
    else if (ver.equalsIgnoreCase("os/2")) osi = 0x4e;
    else osi = 0xff;

    osInfo[8] = (byte) (osi & 0xff);
    osInfo[9] = (byte) (osi >> 8);       

    int plat = 0;
    ver = System.getProperty("os.arch");
    // The "power" prefix catches any name that starts with it. Unlisted architectures get 0xff.
    if (ver.equalsIgnoreCase("x86")) plat = 0;
    else if (ver.equalsIgnoreCase("pentium")) plat = 0;
    else if (ver.equalsIgnoreCase("alpha")) plat = 1;
    else if (ver.equalsIgnoreCase("mips")) plat = 2;
    else if (ver.regionMatches(true,0,"power",0,5)) plat = 3;
    else if (ver.equalsIgnoreCase("sparc")) plat = 0x10;
    else if (ver.equalsIgnoreCase("pa-risc")) plat = 0x11;
    else plat = 0xff;

    osInfo[10] = (byte) (plat & 0xff);
    osInfo[11] = (byte) (plat >> 8);       
  }

  public static void main(String args[]) {
    System.out.print("\nMachineInfo class\n");
    String ipaddress = getIPAddress ("192.168.1.101");
    System.out.print("\n" + ipaddress + "\n");
    System.out.print("\nUser Name: " + getUserName() + "\n");
    System.out.print("\nHost Name: " + getMachineName() + "\n");
    System.out.print("\nInitial Class Application Name: " + getExeName() + "\n");
  }
}
