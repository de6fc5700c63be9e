/*
 * Writes generated text to a PrintWriter, putting mIndent spaces before text given to genB or
 * genLn, while gen and genE continue the current line; inc and dec move the indent by four.
 */
package com.selberix.codegenerator.java;

import java.io.PrintWriter;

public class OutputFile implements Output
{
	PrintWriter mPW;
	int mIndent = 0;

	OutputFile (PrintWriter inPW)
		{
			mPW = inPW;
		}

	private void indent ()
		{
			for (int i = 0; i < mIndent; i++) mPW.write (" ");
		}

	public void dec ()
		{
			mIndent -= 4;
		}
	public void gen (String outStr)
		{
			mPW.write (outStr);
		}
	public void genB (String outStr)
		{
			indent ();
			mPW.write (outStr);
		}
	public void genE (String outStr)
		{
			mPW.println (outStr);
		}
	public void genLn (String outStr)
		{
			indent ();
			mPW.println (outStr);
		}
	public void inc ()
		{
			mIndent += 4;
		}
	public void resetIndent ()
		{
			mIndent = 0;
		}
}
