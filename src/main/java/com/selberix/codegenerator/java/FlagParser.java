/*
 * Splits a flag string on "/" into pieces, turns each piece into a key and value with
 * makeKeyValue, and stores them in a map. A repeated key keeps its last value. For example,
 * "/a=x/nob/c" gives a→x, b→0 and c→1.
 */
package com.selberix.codegenerator.java;

import com.selberix.objects.CacheException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class for parsing/canonizing flags.
 */
public class FlagParser {
  HashMap mKeyValuePairs;

  /**
   * Constructor FlagParser
   *
   *
   * @param aFlags
   *
   * @throws CacheException
   */
  public FlagParser(String aFlags) throws CacheException {
    ArrayList aFlagsList;

    aFlagsList        = piece(aFlags, "/");
    mKeyValuePairs = new HashMap();

    for (int i = 0; i < aFlagsList.size(); i++) {
      FlagParser.Pair thisPair = makeKeyValue((String) aFlagsList.get(i), "=");

      // A later piece with the same key overwrites the earlier value.
      mKeyValuePairs.put(thisPair.first, thisPair.second);
    }
  }

  /**
   * Method piece
   *
   *
   * @param aValue
   * @param aDelim
   *
   * @return
   *
   */
  public ArrayList piece(String aValue, String aDelim) {
    ArrayList r = new ArrayList();
    int       thisDelimLoc;

    // A leading or doubled delimiter is dropped without adding an empty piece, but a trailing
    // delimiter leaves an empty last piece: "a/" gives ["a", ""], and "" gives [""].
    while ((thisDelimLoc = aValue.indexOf(aDelim)) != -1) {
      if (thisDelimLoc == 0) {    // skip
        aValue = aValue.substring(aDelim.length());
      } else {    // grab the piece
        String thisPiece = aValue.substring(0, thisDelimLoc);

        aValue = aValue.substring(thisDelimLoc + aDelim.length());
        r.add(thisPiece);
      }
    }

    r.add(aValue);
    return r;
  }

  /**
   * Method makeKeyValue
   *
   *
   * @param aValue
   * @param aDelim
   *
   * @return
   *
   * @throws CacheException
   */
  public Pair makeKeyValue(String aValue, String aDelim) throws CacheException {
    FlagParser.Pair r           = new FlagParser.Pair();
    int       thisDelimLoc = aValue.indexOf(aDelim);

    // Any piece starting with "no" counts as negated, so a piece such as "nodes=3" also throws
    // here.
    if ((thisDelimLoc != -1)
            && (aValue.length() >= 2)
            && (aValue.substring(0, 2).equals("no"))) {
      throw new CacheException("can not mix negated form with value");
    }

    // For example, "noprimitivedatatypes" gives key "primitivedatatypes" with value "0".
    if ((aValue.length() >= 2) && (aValue.substring(0, 2).equals("no"))) {
      r.second = "0";
      r.first  = aValue.substring(2);
    } else if (thisDelimLoc == -1) {    // only 1 value
      r.first  = aValue;
      r.second = "1";    // turn on
    } else {
      // Only the first "=" splits, so "a=b=c" gives key "a" and value "b=c".
      r.first  = aValue.substring(0, thisDelimLoc);
      r.second = aValue.substring(thisDelimLoc + aDelim.length());
    }

    return r;
  }

  public HashMap getKeyValuePairs() {
    return mKeyValuePairs;
  }

  static private class Pair {
    public String first, second;
  }
}
