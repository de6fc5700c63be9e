/*
 * Exercises the SQL preparser built by PreparserInterface.createPreparser. After preparse it
 * reports a statement type code and the rewritten SQL, in which each ? marker and each replaceable
 * literal becomes a numbered :%qpar(n) placeholder. It also reports a parameter list in which each
 * entry holds a type code and a value. Literals that shape the statement stay in the text, a call
 * escape shrinks to the procedure name, and unclosed quotes fail with the quote's position.
 */
package com.selberix.jdbc;

import static org.junit.jupiter.api.Assertions.*;

import com.selberix.jdbc.preparser2.StatementTypes;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class PreparserTest {

    /** Preparses as CacheStatement.preparse does for a plain statement. */
    private static PreparserInterface preparse(String sql) throws SQLException {
        PreparserInterface p = PreparserInterface.createPreparser(sql, false, 0);
        p.preparse();
        return p;
    }

    /** Each parameter as its type code and value, e.g. "c:30". */
    private static List<String> params(PreparserInterface p) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < p.getParametersCount(); i++) {
            StatementTypes.Parameter param = p.getParameter(i);
            Object v = param.value;
            // This produces strings such as "?:String ?" for a marker or "c:Integer 30" for a
            // literal. Including the value's Java class lets the tests also check how each literal
            // was typed.
            out.add(param.type + ":" + (v == null ? "null" : v.getClass().getSimpleName() + " " + v));
        }
        return out;
    }

    @Test
    void literalsAndMarkersBecomeParametersInOrder() throws SQLException {
        PreparserInterface p = preparse(
                "SELECT name FROM t WHERE id = ? AND age > 30 AND name = 'Bob' AND score < 1.5");
        // The tests expect type code 1 for a SELECT, 2 for an INSERT and 6 for a call escape.
        assertEquals(1, p.getStatementType());
        assertEquals("SELECT name FROM t WHERE id = :%qpar(1) AND age > :%qpar(2)"
                + " AND name = :%qpar(3) AND score < :%qpar(4)", p.getPreparsedSQL());
        // Only the integer literal becomes an Integer; 1.5 stays a String and the marker holds the
        // text "?". Placeholders are numbered in order of appearance.
        assertEquals(List.of("?:String ?", "c:Integer 30", "c:String Bob", "c:String 1.5"), params(p));
    }

    @Test
    void literalValuesAreTakenApart() throws SQLException {
        PreparserInterface p = preparse("INSERT INTO t VALUES (-5, 'it''s', NULL, 2.5E+3, {d '2020-01-31'})");
        assertEquals(2, p.getStatementType());
        // The rewritten text puts single spaces around each parenthesis and comma next to a
        // placeholder.
        assertEquals("INSERT INTO t VALUES ( :%qpar(1) , :%qpar(2) , :%qpar(3) , :%qpar(4) , :%qpar(5) )",
                p.getPreparsedSQL());
        // The doubled quote is undone and NULL yields a null value. The exponent E+3 is normalised
        // to E3, and the date escape leaves only its date text.
        assertEquals(List.of("c:Integer -5", "c:String it's", "c:null", "c:String 2.5E3", "c:String 2020-01-31"),
                params(p));
    }

    @Test
    void literalsThatShapeTheStatementStayInIt() throws SQLException {
        String sql = "SELECT CAST ( a AS VARCHAR ( 50 ) ) FROM t WHERE b IS NOT NULL AND 0 < 1 ORDER BY 2";
        PreparserInterface p = preparse(sql);
        // The CAST length, the operands of 0 < 1 and the ORDER BY position are all left as
        // written, so the text comes back unchanged and no parameters are produced.
        assertEquals(sql, p.getPreparsedSQL());
        assertEquals(0, p.getParametersCount());
    }

    @Test
    void callArgumentsBecomeParametersAndDefaults() throws SQLException {
        PreparserInterface p = preparse("{? = call proc(?, 5, , -2)}");
        assertEquals(6, p.getStatementType());
        assertEquals("proc", p.getPreparsedSQL());
        // The return marker counts as the first parameter. The empty argument between two commas
        // becomes type d with an empty string, and the negative literal is kept as Integer -2.
        assertEquals(List.of("?:String ?", "?:String ?", "c:Integer 5", "d:String ", "c:Integer -2"), params(p));
    }

    @Test
    void unclosedQuotesAreRejectedWithTheirPosition() {
        SQLException e = assertThrows(SQLException.class, () -> preparse("SELECT a FROM t WHERE b = 'abc"));
        // The position is 1-based and points at the opening quote: in the first statement the
        // quote is character 27, and in the second the double quote is character 8.
        assertEquals("unmatched single quote in position 27", e.getMessage());
        e = assertThrows(SQLException.class, () -> preparse("SELECT \"a FROM t"));
        assertEquals("unmatched double quote in position 8", e.getMessage());
    }
}
