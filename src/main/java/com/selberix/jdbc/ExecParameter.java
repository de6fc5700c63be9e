/*
 * Carries one parameter of an executed statement: its direction, how its value was given, the
 * value, name and bound flag; new instances start unbound, with an empty name and scale -1.
 */
package com.selberix.jdbc;

public class ExecParameter {
    public static final int INPUT_PARAMETER = 1;
    /**
     * Input and return both use 1, so an ioType of 1 cannot tell them apart.
     */
    public static final int RETURN_PARAMETER = 1; // must be the same
    public static final int OUTPUT_PARAMETER = 2;

    public static final int UNKNOWN = 0;
    public static final int CONSTANT = 1;
    public static final int NULL = 2;
    public static final int QUESTION_MARK = 3;

    public int ioType = 1;
    public int constantType = UNKNOWN;
    public boolean isDefault;
    public Object value;
    public String name;
    public int mode = 0;
    public boolean bound;
    public int scale;
    Object whatever;

    ExecParameter() {
        value = null;
        isDefault = false;
        name = "";
        bound = false;
        scale = -1;
    }

}
