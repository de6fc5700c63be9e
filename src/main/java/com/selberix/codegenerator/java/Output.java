package com.selberix.codegenerator.java;

/**
 * Sink for generated source text. Only genLn is documented as indenting.
 */
public interface Output {

	/**
	 * generate a line with indenting
	 * 
	 * @param line
	 */
	public void genLn(String line);

	public void genE(String line);

	public void gen(String line);

	public void genB(String line);

	public void inc();

	public void dec();

	public void resetIndent();

}
