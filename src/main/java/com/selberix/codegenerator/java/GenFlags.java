/*
 * Parses a flag string through FlagParser into settings with defaults. newcollections defaults to
 * true and primitivedatatypes to false; for both, any given value other than "0" means true. Host
 * and port flags override the constructor arguments, which fall back to "localhost" and "1972"
 * when null. Any generationtype other than 1 is rejected. toString renders the current settings in
 * canonical form, and canonizeFlags builds the same format from its arguments alone.
 */
package com.selberix.codegenerator.java;

import com.selberix.objects.CacheException;

import java.util.HashMap;

/**
 * Class for parsing/canonizing flags.
 */
public class GenFlags {
  boolean mNewCollections;
  boolean mPrimitiveDataTypes;
  String  mDocumaticHost;
  String  mDocumaticPort;

  /**
   * The constructor accepts no value but 1, so this always ends up 1.
   */
  int mGenerationType = 1;
  /**
   * Not read from the flag string; it starts false and changes only through setIsInterface.
   */
  boolean mIsInterface;

  /**
   * Constructor GenFlags
   *
   *
   * @param aFlags
   * @param aDocumaticHost
   * @param aDocumaticPort
   *
   * @throws CacheException
   */
  public GenFlags(String aFlags, String aDocumaticHost, String aDocumaticPort) throws CacheException {
    HashMap aKeyValuePairs;

    aKeyValuePairs = (new FlagParser(aFlags)).getKeyValuePairs();

    if (!aKeyValuePairs.containsKey("newcollections")) {

      // if not mentioned, true
      this.mNewCollections = true;
    } else if (((String) aKeyValuePairs.get("newcollections")).equals("0")) {
      this.mNewCollections = false;
    } else {    // any value other than "0"
      this.mNewCollections = true;
    }

    if (!aKeyValuePairs.containsKey("primitivedatatypes")) {

      // if not mentioned, false
      this.mPrimitiveDataTypes = false;
    } else if (((String) aKeyValuePairs.get("primitivedatatypes")).equals("0")) {
      this.mPrimitiveDataTypes = false;
    } else {    // any value other than "0"
      this.mPrimitiveDataTypes = true;
    }

    if (!aKeyValuePairs.containsKey("documatichost")) {
      // A flag in the string wins even when a non-null argument is passed.
      if (aDocumaticHost == null) aDocumaticHost = "localhost";
      this.mDocumaticHost = aDocumaticHost;
    } else {
      this.mDocumaticHost = (String) aKeyValuePairs.get("documatichost");
    }

    if (!aKeyValuePairs.containsKey("documaticport")) {
      if (aDocumaticPort == null) aDocumaticPort = "1972";
      this.mDocumaticPort = aDocumaticPort;
    } else {
      this.mDocumaticPort = (String) aKeyValuePairs.get("documaticport");
    }

    if (!aKeyValuePairs.containsKey("generationtype")) {

      // if not mentioned, 1
      this.mGenerationType = 1;
    } else if (Integer.parseInt((String) aKeyValuePairs.get("generationtype")) == 1) {
      // 1 is the only valid type; keep the default
    } else {
      throw new CacheException("Only valid generation type is 1 in this version of client-side generator");
    }

    mIsInterface = false;
  }

  /**
   * Method toString
   *
   *
   * @return
   *
   */
  public String toString() {
    String newCollections;
    String primitiveDataTypes;

    newCollections = this.mNewCollections
                     ? "1"
                     : "0";
    primitiveDataTypes = this.mPrimitiveDataTypes
                         ? "1"
                         : "0";

    // With empty flags and null host and port, this gives
    // "/documatichost=localhost/documaticport=1972/newcollections=1/primitivedatatypes=0/generationtype=1".
    return "/documatichost=" + this.mDocumaticHost + "/documaticport="
           + this.mDocumaticPort + "/newcollections=" + newCollections
           + "/primitivedatatypes=" + primitiveDataTypes + "/generationtype="
           + this.mGenerationType;
  }

  /**
   * Method canonizeFlags
   *
   *
   * @param aDocumaticHost
   * @param aDocumaticPort
   * @param aNewCollections
   * @param aPrimitiveDataTypes
   * @param aGenerationType
   *
   * @return
   *
   */
  public String canonizeFlags(String aDocumaticHost, String aDocumaticPort, boolean aNewCollections,
                              boolean aPrimitiveDataTypes, int aGenerationType) {
    String newCollections;
    String primitiveDataTypes;

    newCollections = aNewCollections
                     ? "1"
                     : "0";
    primitiveDataTypes = aPrimitiveDataTypes
                         ? "1"
                         : "0";

    // Uses only the arguments and ignores this object's fields.
    return "/documatichost=" + aDocumaticHost + "/documaticport="
           + aDocumaticPort + "/newcollections=" + newCollections
           + "/primitivedatatypes=" + primitiveDataTypes + "/generationtype="
           + aGenerationType;
  }

  /**
   * Method newCollections
   *
   *
   * @return
   *
   */
  boolean newCollections() {
    // Package-private twin of getNewCollections, returning the same field.
    return this.mNewCollections;
  }

  public boolean getIsInterface() {
    return this.mIsInterface;
  }

  public void setIsInterface(boolean aIsInterface) {
    this.mIsInterface = aIsInterface;
  }

  /**
   * Method getPrimitiveDataTypes
   *
   *
   * @return
   *
   */
  public boolean getPrimitiveDataTypes() {
    return this.mPrimitiveDataTypes;
  }

  /**
   * Method getNewCollections
   *
   *
   * @return
   *
   */
  public boolean getNewCollections() {
    return this.mNewCollections;
  }
}
