/*
 * Rewrites one SQL text into an output string kept in StaticStringBuffer, and sorts the statement
 * into a numeric statement type. Most constants and every kind-66 marker are replaced by "
 * :%qpar(n)" placeholders, and their values are collected as Parameter objects. parse drives the
 * work: it resets state, tries parseExec, then parseCall, and otherwise runs a two-pass rewrite
 * over the token list from CacheSqlPreparserTokenList. All state lives in static fields shared by
 * every call, so one parse's results (getOutput, getParameters, getParamInfo, getexecParams,
 * getStatementType) must be read before the next parse overwrites them.
 */
package com.selberix.jdbc;

import com.selberix.jdbc.preparser2.CacheSqlPreParserConstants;
import com.selberix.jdbc.preparser2.CacheSqlPreparserTokenList;
import com.selberix.jdbc.preparser2.ParseException;
import com.selberix.jdbc.preparser2.StatementTypes;
import com.selberix.jdbc.preparser2.StaticStringBuffer;
import com.selberix.jdbc.preparser2.Token;
import com.selberix.jdbc.preparser2.Util;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class PreparserA implements StatementTypes, CacheSqlPreParserConstants
{
	/**
	 * Named parameters found by parseExec. It is handed over and cleared by getexecParams, and
	 * reset at the start of each parseExec.
	 */
	private static ArrayList execParams = null;
	/**
	 * Cached placeholder index strings for 0 to 20, so appendQParamToOut only builds a string for
	 * indexes of 21 or more.
	 */
	private static final String[] intValue = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};

	/**
	 * When set, kind-121 tokens stop counting as constants in isConstant, and the kind-123 test in
	 * the parenthesis check in parse changes.
	 */
	private static boolean delimId;

	/**
	 * 0 adds nothing; any nonzero value makes parse write "%ID ," after each kind-23 token; 2 also
	 * writes "%IDADDED " after each kind-61 token.
	 */
	private static int addRowID;

	private static int statementType;

	private static String optionName;

	private static String optionValue;

	private static boolean parsed;

	/**
	 * Collected Parameter objects. Only initResult and getParameters set it back to null; parse
	 * does not, so without one of them between parses the list keeps growing.
	 */
	private static ArrayList parameters;

	/**
	 * Two entries per placeholder written by the second pass of parse: its paramType, then its
	 * format. The object is reused and cleared by each parse, so callers holding it see it change.
	 */
	private static SysList paraminfo;

	/**
	 * Counts addParam calls since the last reset and supplies the placeholder index. The first
	 * parameter gets 1.
	 */
	private static int paramCount = 0;

	private static boolean orderEncountered = false;

	/**
	 * Handles execute-style calls. It expects an optional kind-97 token, then kind 56 or 57, then
	 * the procedure name, then arguments written as kind 101, a name, kind 79 and a value. It
	 * returns false on a shape it cannot follow, so parse falls back to parseCall.
	 */
	public static boolean parseExec(ArrayList args, boolean debug)
	{
		ListIterator iter;
		Token tok1;
		ExecParameter ep = null;

		// Both the list and the output buffer start empty, so a failed earlier attempt leaves
		// nothing behind here.
		execParams = null;
		clearBuffer();

		iter = args.listIterator();
		tok1 = (Token)iter.next();

		if (tok1.kind == 97)
		{
			if (!iter.hasNext())
				return false;
			tok1 = (Token)iter.next();
		}
		if (tok1.kind != 56 && tok1.kind != 57)
			return false;
		statementType = 5;

		if (!iter.hasNext())
			return false;
		tok1 = (Token)iter.next();
		// Statements whose next token is kind 23, 24 or 26 are left for the general path in parse,
		// which types them as 1, 2 or 4.
		if (tok1.kind == 23 || tok1.kind == 24
			 || tok1.kind == 26)
			return false;

		Token tok2;
		// A leading kind 101, a name and kind 79 capture a result target: statement type 6, plus
		// an ExecParameter with ioType 1 stored first in execParams.
		if(tok1.kind == 101) {
			// the result is assigned to a named output parameter
			statementType = 6;

			if (!iter.hasNext())
				return false;
			String identifier = (String)getValue((Token)iter.next());
			ExecParameter ep2 = new ExecParameter();
			ep2.ioType = 1;
			ep2.name = identifier;
			if(execParams == null)
				execParams = new ArrayList();
			execParams.add(ep2);
			
			if (!iter.hasNext())
				return false;
			tok1 = (Token)iter.next();
			if (tok1.kind != 79)
				return false;
			
			if (!iter.hasNext())
				return false;
			tok1 = (Token)iter.next();
		}		
		
		// The procedure name is written without spaces, and the loop below joins its kind-76
		// separated parts and kind-123 pieces into one word.
		outNoSpace(tok1);

		if (!iter.hasNext())
			return true;
		tok1 = (Token)iter.next();
		while (tok1.kind == 76)
		{
			outNoSpace(tok1);

			if (!iter.hasNext())
				break;
			tok1 = (Token)iter.next();
			if (tok1.kind == 123)
			{
				outNoSpace(tok1);
				if (!iter.hasNext())
					return true;
				tok1 = (Token)iter.next();
			}
		}
		// A kind-100 token and the token after it are dropped from the name.
		if (tok1.kind == 100)
		{
			if (!iter.hasNext())
				return false;
			tok2 = (Token)iter.next();
			if (!iter.hasNext())
				return true;
			tok1 = (Token)iter.next();
		}
		if (tok1.kind == 95)
		{
			if (!iter.hasNext())
				return false;
			tok1 = (Token)iter.next();
		}
		ep = null;
		// The ExecParameter being built stays pending in ep and is added to execParams only when
		// the next kind-101 starts another one, or after the loop ends.
		while (true)
		{
			// A kind 59 or 58 after a value makes the pending parameter an output (ioType 2). Its
			// mode becomes 4 unless a constant value already set mode 5.
			if (tok1.kind == 59 || tok1.kind == 58)
			{
				if (ep != null)
				{
					ep.ioType = 2;
					if (ep.mode != 5)
					{
						ep.mode = 4;
					}
				}
				if (!iter.hasNext())
				{
					break;
				}
				tok1 = (Token)iter.next();
			}

			// A kind-0 token marks the pending parameter as a default, with mode 6.
			if (tok1.kind == 0)
			{
				if (ep != null)
				{
					ep.isDefault = true;
					ep.mode = 6;
				}

				if (!iter.hasNext())
				{
					break;
				}
				tok1 = (Token)iter.next();
			}

			if (tok1.kind == 95)
			{
				if (!iter.hasNext())
				{
					break;
				}
				tok1 = (Token)iter.next();
			}
			if (tok1.kind == 98)
			{
				if (!iter.hasNext())
				{
					break;
				}
				tok1 = (Token)iter.next();
			}
			if (tok1.kind == 77)
			{
				if (!iter.hasNext())
				{
					break;
				}
				tok1 = (Token)iter.next();
			}

			if (tok1.kind == 62)
			{
				if (!iter.hasNext())
					break;
				tok1 = (Token)iter.next();
			}

			if (tok1.kind == 101)
			{
				if (!iter.hasNext())
					return false;
				tok2 = (Token)iter.next();

				if (execParams == null)
					execParams = new ArrayList();

				if (ep != null)
					execParams.add(ep);
				ep = new ExecParameter();
				ep.name = (String)getValue(tok2);
				if (!iter.hasNext())
					return false;
				tok1 = (Token)iter.next();
				if (tok1.kind != 79)
					return false;
				if (!iter.hasNext())
					return false;
				tok1 = (Token)iter.next();
				// Value forms: kind 66 gives constantType 3; a constant stores its getValue result
				// with constantType 1 and mode 5; kind 20 gives constantType 2 and mode 5, its
				// value left null.
				if (tok1.kind == 66)
				{
					ep.constantType = 3;
					if (!iter.hasNext())
						break;
					tok1 = (Token)iter.next();
					continue;
				}
				else if (isConstant(tok1.kind))
				{
					Object value = getValue(tok1);
					ep.value = value;
					ep.constantType = 1;
					ep.mode = 5;
					if (!iter.hasNext())
						break;
					tok1 = (Token)iter.next();
					continue;
				}
				else if (tok1.kind == 20)
				{
					ep.constantType = 2;
					ep.mode = 5;
					if (!iter.hasNext())
						break;
					tok1 = (Token)iter.next();
					continue;
				}
			}
			if (!iter.hasNext())
				break;
			tok1 = (Token)iter.next();
		}
		// execParams is already non-null whenever ep is set, because it is created before the
		// first ep. A true result therefore needs at least one named parameter or a result target.
		if (ep != null)
			execParams.add(ep);
		if (execParams != null)
			return true;
		return false;
	}

	/**
	 * Handles call-style statements. Only the procedure name goes to the output. Each argument
	 * becomes a parameter: 'c' for a constant, '?' for kind 66, and 'd' for an empty slot between
	 * separators.
	 */
	public static boolean parseCall(ArrayList args, boolean debug)
	{
		
		ListIterator iter;
		Token tok1;
		Token tok2;

		clearBuffer();

		iter = args.listIterator();
		tok1 = (Token)iter.next();
		if (tok1.kind == 97)
		{
			tok1 = (Token)iter.next();
		}
		if (tok1.kind == 18 || tok1.kind == 56 || tok1.kind == 57) {
		    statementType = 5;
			tok1 = (Token)iter.next();
		} else if(tok1.kind == 66) {
			Token tok = tok1;
			if (!iter.hasNext())
				return false;
			tok1 = (Token)iter.next();
			if (tok1.kind != 79)
				return false;
			tok1 = (Token)iter.next();
		    if (tok1.kind == 18)
			{
		    	tok1 = (Token)iter.next();
			}
			statementType = 6;
			addParam('?', getValue(tok));
		} else {
			return false;
		}
		
		if (tok1.kind == 23 || tok1.kind == 24 || tok1.kind == 26)
		{
			return false;
		}

		// Name tokens are copied without spaces until the first constant or kind 95 or 98; a
		// non-constant stopper is then stepped over.
		while (!isConstant(tok1.kind) && tok1.kind != 95 && tok1.kind != 98)
		{
			outNoSpace(tok1);
			if (!iter.hasNext())
				break;
			tok1 = (Token)iter.next();
		}
		if (!isConstant(tok1.kind) && iter.hasNext())
		{
			tok1 = (Token)iter.next();
		}

		ListIterator prev;
		while (true)
		{
			// On kind 96, a preceding kind 77 or 95 means the last slot was empty, so a 'd'
			// parameter is added. For example, arguments 1 and an empty slot give 'c' then 'd'.
			if (tok1.kind == 96)
			{
				prev = args.listIterator(iter.nextIndex() - 1);
				if (prev.hasPrevious()) {
					tok2 = (Token)prev.previous();
					if (tok2.kind == 77 || tok2.kind == 95) 
						addParam('d', "");
				}
				return true;
			}
			// The loop ends once tokens run out, except that a final constant still in hand is
			// recorded first.
			if (!(iter.hasNext() || isConstant(tok1.kind)))
				return true;
			
			// Reaching a kind 77 at the top of the loop means two separators in a row, because the
			// separator after each argument is skipped at the bottom of the loop. The empty slot
			// gets a 'd' parameter.
			if(tok1.kind == 77) {
				addParam('d', "");
				tok1 = (Token)iter.next();
				continue;
			} else if (tok1.kind == 66)
				addParam('?', "?");
			else if (isConstant(tok1.kind))
			{
				// A constant directly after kind 68 is stored through Util.negate.
				prev = args.listIterator(iter.nextIndex() - 1);
				if (prev.hasPrevious())
				{
					tok2 = (Token)prev.previous();
					if (tok2.kind == 68)
						addParam('c', Util.negate(getValue(tok1)));
					else
						addParam('c', getValue(tok1));
				}
			}
			if (!iter.hasNext())
				break;
			tok1 = (Token)iter.next();
			if (tok1.kind == 77 && iter.hasNext())
			{
				tok1 = (Token)iter.next();
			}
		}
		return true;
	}

	/**
	 * Entry point. It resets statementType, paramCount and paraminfo, tokenizes the text, and
	 * either copies the text unchanged, delegates to parseExec or parseCall, or rewrites tokens
	 * into the buffer with placeholders. It throws SQLException for a leading kind 97 and for
	 * unmatched quote tokens.
	 */
	public static void parse(String text, boolean debug) throws SQLException
	{
		StaticStringBuffer.clear();

		parsed = true;
		statementType = 0;
		paramCount = 0;

		if (paraminfo == null)
			paraminfo = new SysList();
		else
			paraminfo.clearList();

		final ArrayList args = CacheSqlPreparserTokenList.createList(text);

		// Debug mode prints the token list three times: token text, numeric kinds, then tokenImage
		// entries.
		if(debug) {
				for (Iterator iter = args.iterator(); iter.hasNext();)
				{
					Token tok = (Token)iter.next();
					System.out.print(tok.toString() + " ");
				}
			}
			if (debug) System.out.println();

			if(debug) {
				for (Iterator iter = args.iterator(); iter.hasNext();)
				{
					Token tok = (Token)iter.next();
					System.out.print(tok.kind + " ");
				}
			}
			if (debug) System.out.println();

			if(debug) {
				for (Iterator iter = args.iterator(); iter.hasNext();)
				{
					Token tok = (Token)iter.next();
					System.out.print(tokenImage[tok.kind] + " ");
			}
			}
			if (debug) System.out.println();
		
		// With fewer than two tokens the text is copied as is. This also ensures the later
		// two-token lookups and the index-minus-two lookbacks stay in range.
		if (args.size() < 2)
		{
			if (debug)
			{
				System.out.print("size < 2;  no preparsing is needed");
				System.out.println();
			}
			out(text);
			return;
		}

		if (parseExec(args, debug))
			return;
		if (parseCall(args, debug))
			return;

		// parseExec or parseCall may have written a partial name before returning false, so the
		// buffer is emptied again.
		StaticStringBuffer.clear();
		Token t;
		ListIterator iter;
		t = (Token)args.listIterator().next();

		// A leading kind 56 or 57 is removed from the list itself, so the passes below never see
		// it.
		if (t.kind == 57 || t.kind == 56)
		{
			args.remove(0);

			t = (Token)args.listIterator().next();
		}

		if (t.kind == 97)
			throw new SQLException("'{' encountered at the beginning of the statement", "37000", 37000);

		else if (t.kind == 31 || t.kind == 22 
				 || t.kind == 32 
				 || t.kind == 53 || t.kind == 54 || t.kind == 52)
		{
			statementType = 10;
			if (debug)
			{
				System.out.print("DDL_OTHER;  no preparsing is needed");
				System.out.println();
			}
			out(text);
			return;
		} else if (t.kind == 21 || t.kind == 19) {
			statementType = 9;
			if (debug)
			{
				System.out.print("DDL_ALTER_DROP;  no preparsing is needed");
				System.out.println();
			}
			out(text);
			return;
		} else if (t.kind == 17)
		{
			// Only a list of exactly five tokens of kinds 17, 30, then 39 or 51, then 40, then 41
			// or 42 gets type 11 to 14. For example, 17 30 39 40 41 gives 13.
			if (args.size() == 5) {
				ListIterator iter2 = args.listIterator();
				iter2.next();
				t = (Token)iter2.next();
				if(t.kind==30) {
					t = (Token)iter2.next();
					if(t.kind==39) {
						t = (Token)iter2.next();
						if(t.kind==40) {
							t = (Token)iter2.next();
							if(t.kind==41)
								statementType = 13;
							else if(t.kind==42)
								statementType = 14;
						}
					}
				}
			}
			if (args.size() == 5) {
				ListIterator iter2 = args.listIterator();
				iter2.next();
				t = (Token)iter2.next();
				if(t.kind==30) {
					t = (Token)iter2.next();
					if(t.kind==51) {
						t = (Token)iter2.next();
						if(t.kind==40) {
							t = (Token)iter2.next();
							if(t.kind==41)
								statementType = 12;
							else if(t.kind==42)
								statementType = 11;
						}
					}
				}
			}
			if(statementType==0)
				statementType = 10;
			// This branch writes nothing, so getOutput returns an empty string for it.
			return;
		}

		// after a token of kind 61, integer literals are not turned into parameters
		boolean keepIntegers = false;
		int markerCount = 0;

		if (t.kind == 23)
		{
			statementType = 1;
		} else if (t.kind == 24) {
			statementType = 2;
		} else if (t.kind == 25) {
			statementType = 2;
		} else if (t.kind == 26) {
			statementType = 4;
		} else if (t.kind == 18) {
			statementType = 5;
		} else if (t.kind == 97) {
			ListIterator iter2 = args.listIterator();
			Token t1 = (Token)iter2.next();
			t1 = (Token)iter2.next();
			if (t1.kind == 18)
				statementType = 5;
		}
	
		ListIterator iterPrev;
		ListIterator iterNext;
		ListIterator iterNext2;
		Token t2;
		Token t3;
		boolean skipParams;
		// first pass: mark the tokens that become parameters
		for (iter = args.listIterator(); iter.hasNext();)
		{
			t = (Token)iter.next();

			// Markers always become '?' parameters, whatever surrounds them.
			if (t.kind == 66)
			{
				++markerCount;
				t.isParam = true;
				t.paramType = '?';
				continue;
			}
			if (t.kind == 27)
				continue;
			// Once a kind-61 token is seen, integer literals (kind 104) later in the statement
			// stay as text.
			if (t.kind == 61)
			{
				keepIntegers = true;
				continue;
			}
			// Only constants and kind-20 tokens go on to the checks below, and kind 20 is never
			// skipped here.
			if (t.kind == 116
				 || (!isConstant(t.kind) || keepIntegers && t.kind == 104) && t.kind != 20)
				continue;

			if (iter.hasNext())
			{
				iterNext = args.listIterator(iter.nextIndex());
				t2 = (Token)iterNext.next();

				// This token followed by kinds 15, 88 and a third token is left whole as text when
				// the third is kind 20 or this token is a constant. If nothing follows, the pass
				// stops.
				if (t2.kind == 15 && iterNext.hasNext())
				{
					t2 = (Token)iterNext.next();
					if (t2.kind == 88 && iterNext.hasNext())
					{
						t2 = (Token)iterNext.next();
						if (t2.kind == 20 || isConstant(t.kind))
						{
							if (!iterNext.hasNext())
								break;
							iter = args.listIterator(iterNext.nextIndex());
							continue;
						}
					}
				}

				// a comparison of two constants (or with NULL) is left as it is
				if (isOp(t2.kind) && (t2.kind == 84 
									|| t2.kind == 99 
									|| t2.kind == 82 
									|| t2.kind == 63
									|| t2.kind == 64
									|| t2.kind == 79)
					&& iterNext.hasNext())
				{
					t2 = (Token)iterNext.next();
					if (t2.kind == 20 || isConstant(t2.kind))
					{
						if (!iterNext.hasNext())
							break;
						iter = args.listIterator(iterNext.nextIndex());
						continue;
					}
				}

				// A kind 13 (or kind 88 and two more tokens, the second not kind 13), then kind 95
				// and a list of only constants and kind 77 up to kind 96, is skipped so the list
				// stays literal. Reaching the end of tokens inside it ends the pass.
				if (t2.kind == 88 || t2.kind == 13)
				{
					iterNext2 = args.listIterator(iterNext.nextIndex());
					skipParams = true;

					if (t2.kind == 88)
					{
						iterNext2.next();
						if (iterNext2.hasNext())
						{
							if (((Token)iterNext2.next()).kind == 13)
								skipParams = false;
						} else {
							skipParams = false;
						}
					}

					if (skipParams && iterNext2.hasNext() && ((Token)iterNext2.next()).kind != 95)
						skipParams = false;

					while (skipParams && iterNext2.hasNext())
					{
						t3 = (Token)iterNext2.next();
						if (t3.kind == 96)
							break;

						if (t3.kind != 77 && !isConstant(t3.kind))
						{
							skipParams = false;
							break;
						}
					}

					if (skipParams)
					{
						if (iterNext2.hasNext())
						{
							iter = args.listIterator(iterNext2.nextIndex());
							continue;
						}
						break;
					}
				}

				// A constant alone in parentheses stays literal in most contexts. If the
				// parenthesis is followed by a listed comparison and a constant, that constant is
				// skipped as well. The parameter path is taken only for the excluded preceding
				// kinds 36, 37 and 123.
				if (t2.kind == 96)
				{
					iterPrev = args.listIterator(iter.nextIndex() - 1);
					if (iterPrev.hasPrevious())
					{
						t3 = (Token)iterPrev.previous();
						if (t3.kind == 68 && iterPrev.hasPrevious())
							t3 = (Token)iterPrev.previous();
						if (t3.kind == 95)
						{
							if (iterPrev.hasPrevious())
								t3 = (Token)iterPrev.previous();
							if (t3.kind == 44 || t3.kind == 23 || t3.kind == 35 || t3.kind == 28
								 || t3.kind == 43 || t3.kind == 87 || t3.kind == 86
								 || t3.kind == 88 || t3.kind == 45 || t3.kind == 50
								 || t3.kind == 46 || t3.kind == 47 || t3.kind == 49)
							{
								iter = args.listIterator(iterNext.nextIndex());
								continue;
							}
							if (t3.kind != 36 && t3.kind != 37 && (t3.kind != 123
									|| delimId && t3.kind != 121 && t3.kind != 123)
								 && iterNext.hasNext())
							{
								iterNext2 = args.listIterator(iterNext.nextIndex());
								Token t4 = (Token)iterNext2.next();
								if (t4.kind != 84 && t4.kind != 99 && t4.kind != 82
										&& t4.kind != 63 && t4.kind != 64 && t4.kind != 79
									 || !iterNext2.hasNext() || !isConstant(((Token)iterNext2.next()).kind))
								{
									iter = args.listIterator(iterNext.nextIndex());
									continue;
								}
								iter = args.listIterator(iterNext2.nextIndex());
								continue;
							}
						}
					}
				}

				if (t.kind != 20)
				{
					char typeCode = 'c';
					args.listIterator(iter.nextIndex() - 2);
					args.listIterator(iter.nextIndex());
					// string formats are chosen by the literal length
					if (t.kind == 102 || t.kind == 109 || t.kind == 103 || t.kind == 121)
					{
						// For example, a string literal of length 40 gets format 2 and one of
						// length 600 gets format 4.
						if (t.getLength() < 32)
							t.format = 1;
						else if (t.getLength() < 128)
							t.format = 2;
						else if (t.getLength() < 512)
							t.format = 3;
						else
							t.format = 4;
					}
					if (t.kind == 104)
						t.format = 10;
					if (t.kind == 106)
						t.format = 11;

					t.isParam = true;
					t.paramType = typeCode;
					continue;
				}

				// A kind-20 token becomes a 'c' parameter unless the token before it is kind 15 or
				// 88.
				t3 = (Token)args.listIterator(iter.nextIndex() - 2).next();
				if (t3.kind != 15 && t3.kind != 88)
				{
					t.isParam = true;
					t.paramType = 'c';
				}
				continue;
			}

			// The last token in the list can't be checked against a following token, so it is
			// marked unless the token before it is kind 15 or 88.
			t2 = (Token)args.listIterator(iter.nextIndex() - 2).next();
			if (t2.kind != 15 && t2.kind != 88)
			{
				t.isParam = true;
				t.paramType = 'c';
			}
		}

		// second pass: write the output and collect the parameters
		for (iter = args.listIterator(); iter.hasNext();)
		{
			t = (Token)iter.next();

			// a minus sign after ',' or '(' is folded into the following constant
			if (t.kind == 68 && iter.hasNext())
			{
				t2 = (Token)args.listIterator(iter.nextIndex()).next();
				// The minus is dropped and the constant stored negated. For example, "( - 5" gives
				// "(" then " :%qpar(1)", with one parameter of value Util.negate(5).
				if (t2.isParam && t2.paramType == 'c' && iter.hasPrevious())
				{
					t3 = (Token)args.listIterator(iter.previousIndex()).previous();
					if (t3.kind == 77 || t3.kind == 95)
					{
						t2 = (Token)iter.next();
						addParam('c', Util.negate(getValue(t2)));
						appendQParamToOut();
						// paraminfo gets one type entry and one format entry per placeholder, in
						// output order.
						paraminfo.set(t2.paramType);
						paraminfo.set(t2.format);
						continue;
					}
				}
			}

			if (t.isParam)
			{
				addQParam(t.paramType, t);
				paraminfo.set(t.paramType);
				paraminfo.set(t.format);
				continue;
			}
			if (t.kind == 111)
				throw new SQLException("unmatched single quote in position " + t.beginColumn);
			if (t.kind == 122)
				throw new SQLException("unmatched double quote in position " + t.beginColumn);

			out(t);
			// Row-id text is added after every kind-23 or kind-61 token, depending on addRowID.
			if (t.kind == 23) {
				appendRowId();
			}
			if (t.kind == 61) {
				appendIdAdded();
			}
		}
	}

	public static void main(String[] args) {
	}

	/**
	 * Clears output and result fields, including parameters, which parse itself does not reset.
	 */
	public static void initResult()
	{
		StaticStringBuffer.clear();
		optionName = null;
		optionValue = null;
		statementType = 0;
		parameters = null;
		paramCount = 0;
		orderEncountered = false;
	}

	public static SysList getParamInfo()
	{
		return paraminfo;
	}

	public static void setDelimId(boolean delimidfl)
	{
		delimId = delimidfl;
	}

	public static void setAddRowID(int addrowidfl)
	{
		addRowID = addrowidfl;
	}

	public static int getStatementType()
	{
		return statementType;
	}

	public static String getOptionName()
	{
		return optionName;
	}

	public static String getOptionValue()
	{
		return optionValue;
	}

	/**
	 * Counts the current list, so it returns 0 after getParameters has taken the list.
	 */
	public static int getParamCount()
	{
		if (parameters == null)
			return 0;
		else
			return parameters.size();
	}

	/**
	 * Hands the list to the caller and nulls the field, so a second call returns null.
	 */
	public static List getParameters()
	{
		final ArrayList savedParamemters = parameters;
		PreparserA.parameters = null;

		return savedParamemters;
	}

	/**
	 * Same hand-over as getParameters: the list is returned once and the field is cleared.
	 */
	public static ArrayList getexecParams()
	{
		final ArrayList savedLexemArrayList = execParams;
		PreparserA.execParams = null;

		return savedLexemArrayList;
	}

	public static boolean isParsed()
	{
		return parsed;
	}

	public static String getOutput()
	{
		return StaticStringBuffer.getString();
	}
	/**
	 * Puts a single space before each item except the first in the buffer.
	 */
	private static void out(String s)
	{
		if (!StaticStringBuffer.isEmpty())
			StaticStringBuffer.append(' ');
		StaticStringBuffer.append(s);
	}
	private static void out(Token t)
	{
		if (!StaticStringBuffer.isEmpty())
			StaticStringBuffer.append(' ');
		StaticStringBuffer.append(t);
	}
	/**
	 * Used while building procedure names so their parts stay joined.
	 */
	private static void outNoSpace(Token t)
	{
		StaticStringBuffer.append(t);
	}
	private static void clearBuffer()
	{
		StaticStringBuffer.clear();
	}
	/**
	 * Creates the list on first use. paramCount rises with each call, so the index used by
	 * appendQParamToOut matches the new parameter's position.
	 */
	private static void addParam(char type, Object value)
	{
		if (parameters == null)
			parameters = new ArrayList();
		parameters.add(new StatementTypes.Parameter(type, value));
		++paramCount;
	}

	private static void addQParam(char type, Token t)
	{
		addParam(type, getValue(t));
		appendQParamToOut();
	}

	/**
	 * Must run after addParam, because it prints the count that includes the new parameter. For
	 * example, a count of 25 is beyond intValue and goes through String.valueOf.
	 */
	private static void appendQParamToOut()
	{
		StaticStringBuffer.append(" :%qpar(");
		if (paramCount < intValue.length)
			StaticStringBuffer.append(intValue[paramCount]);
		else
			StaticStringBuffer.append(String.valueOf(paramCount));
		StaticStringBuffer.append(')');
	}
	/**
	 * Turns a token into its parameter value: null for kind 20 or a null token, "?" for markers,
	 * unquoted text for string kinds, Integer for short integers, and token text otherwise.
	 */
	private static Object getValue(Token t)
	{
		String s;

		if (t == null)
			return null;

		switch (t.kind)
		{
			case 20:
				return null;
			case 66:
				return "?";
			case 102:
			case 121:
				return t.toStringUnQuoted();
			case 103:
				return replaceDoubleQuotes(t.toStringUnQuoted());

			case 104:
				s = t.toString();
				try
				{
					// "+42" gives Integer 42, and "-7" gives -7. Text longer than 11 characters,
					// or an 11-digit value outside int range such as "99999999999", comes back as
					// the string.
					if (s.length() > 11)
						return s;
					if (s.charAt(0) == '+')
						s = s.substring(1);
					return Integer.valueOf(s);
				} catch (java.lang.NumberFormatException ex)
				{
					return s;
				}

			case 106:
				return t.toCanonizedFloatingPointString();

			case 113:
			case 114:
			case 115:
				return t.getTDSValue();
			default:
				return t.toString();
		}
	}
	/**
	 * Only used for kind 103 values. For example, the text it's''s comes out as it's.
	 */
	private static String replaceDoubleQuotes(String s)
	{
		StringBuffer sb = new StringBuffer(s.length());

		char c;
		for (int ii = 0; ii < s.length(); ii++)
		{
			c = s.charAt(ii);
			// Looks one character ahead when one is left, so a lone quote as the final character
			// is kept as is; the doubled pair '' collapses to one quote.
			if (c == '\'' && ii + 1 < s.length() && s.charAt(ii + 1) == '\'')
			{
				ii++;
			}
			sb.append(c);
		}
		return sb.toString();
	}
	/**
	 * Writes the token as plain text once orderEncountered is set, and as a 'c' placeholder before
	 * that.
	 */
	private static void addCParam(Token t)
	{
		if (orderEncountered)
			out(t);
		else
			addQParam('c', t);
	}
	private static void appendRowId()
	{
		if (addRowID != 0)
			out("%ID ,");
	}
	private static void appendIdAdded()
	{
		if (addRowID == 2)
			out("%IDADDED ");
	}
	/**
	 * The operator kinds checked by parse's comparison lookahead. Kinds outside this switch,
	 * including 79, never pass it.
	 */
	public static boolean isOp(int intParam)
	{
		switch (intParam)
		{
			case 40:
			case 63:
			case 64:
			case 67:
			case 68:
			case 69:
			case 70:
			case 71:
			case 82:
			case 83:
			case 84:
			case 85:
			case 86:
			case 87:
			case 88:
			case 89:
			case 90:
			case 91:
			case 92:
			case 93:
			case 94:
			case 99:
				return true;
			default:
				return false;
		}
	}

	/**
	 * With delimId set, kind 121 is excluded before the switch runs.
	 */
	public static boolean isConstant(int intParam)
	{
		if (delimId && intParam == 121)
		{
			return false;
		}
		switch (intParam)
		{
			case 102:
			case 103:
			case 104:
			case 105:
			case 106:
			case 107:
			case 108:
			case 109:
			case 110:
			case 112:
			case 113:
			case 114:
			case 115:
			case 121:
				return true;
			default:
				return false;
		}
	}
	/**
	 * With delimId the token is written as text; otherwise it goes through addCParam.
	 */
	private static void ProcessDoubleQuotedString(Token t)
	{
		if (delimId)
			out(t);
		else
			addCParam(t);
	}
	private static void stop() throws StopException {
		throw new StopException();
	}


	/**
	 * A ParseException subtype thrown by stop.
	 */
	public static class StopException extends ParseException
	{
	}

}
