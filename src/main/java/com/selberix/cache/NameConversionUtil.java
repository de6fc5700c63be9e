/*
 * Rewrites '$' and '_' characters in a name, using a replacement set per character, or else a
 * chain of ever shorter default words.
 */
package com.selberix.cache;

public class NameConversionUtil {

  private String uReplacement = null;
  private String dReplacement = null;

  public NameConversionUtil() {
  }

  public void setDefaultReplacement( char c, String replace ) {
    switch( c ) {
      case '$':
        dReplacement = replace;
        break;
      case '_':
        uReplacement = replace;
        break;
      default:
        throw new IllegalArgumentException( "No replacement policy for " + c );
    }
  }

  public String replaceDollars( String val ) {
    if( dReplacement != null )
      return replace( val, '$', dReplacement );

    String newval = replace( val, '$', "Dollar" );
    // Falls back to shorter words when the result exceeds 31 characters; the one-letter form is
    // returned even if it is still longer.
    if( newval.length() > 31 )
      newval = replace( val, '$', "Dlr" );
    if( newval.length() > 31 )
      newval = replace( val, '$', "D" );

    return newval;
  }

  public String replaceUnderscores( String val ) {
    if( uReplacement != null )
      return replace( val, '_', uReplacement );

    String newval = replace( val, '_', "Underscore" );
    if( newval.length() > 31 )
      newval = replace( val, '_', "Und" );
    if( newval.length() > 31 )
      newval = replace( val, '_', "U" );

    return newval;
  }

  public String replaceAll( String val ) {
    // Dollars are replaced first, so the underscore length checks measure a name whose dollars are
    // already expanded.
    return replaceUnderscores( replaceDollars( val ) );
  }

  public String replace( String val, char c, String with ) {
    // \Q and \E quote the character so that '$' matches literally rather than as a regex anchor.
    String result = val.replaceAll( "\\Q" + c + "\\E", with );
    return result;
  }
}
