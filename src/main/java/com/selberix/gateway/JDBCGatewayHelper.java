/*
 * Decodes one request from the gateway's wire list, runs the matching JDBCGateway operation and
 * writes the answer into the same output stream. processMessage first reads an integer message id
 * from msg. It then writes a header tagged with JavaGateway.MESSAGE_JDBC_GATEWAY into os.wire. A
 * switch reads that case's arguments from msg in a fixed order and appends the result after the
 * header: an integer, a boolean, a string, bytes or a batch of rows. The reply leaves through
 * os.send(0) once the switch ends, and the sender and this code must agree on each id, on the
 * order and types of the arguments and on the type of the reply.
 */
package com.selberix.gateway;

import com.selberix.jdbc.LogFileStream;
import com.selberix.jdbc.OutStream;
import com.selberix.jdbc.SysList;
import com.selberix.jdbc.SysListProxy;

import java.sql.ResultSet;

/**
 * Holds only the message-id constants and one static method, with no fields of its own.
 * Statements, result sets and LOBs are named by integer ids that are handed to the JDBCGateway
 * argument as they arrive.
 */
class JDBCGatewayHelper {
    /**
     * These are the ids matched against the first integer of each incoming message, so a peer must
     * send exactly these numbers. Because switch labels must be distinct, two constants sharing a
     * value would not compile once both are used as cases.
     */
    private static final int GET_ERROR_TEXT = 1;
    private static final int GET_STRING = 2;
    private static final int SET_STRING = 3;
    private static final int SET_VALUE = 4;
    private static final int REGISTER_OUT_PARAMETER = 5;
    private static final int WAS_ERROR = 6;
    private static final int NEXT = 7;
    private static final int C_NEXT = 8;
    private static final int C_GET_STRING = 9;
    private static final int EXEC_UPDATE = 10;
    private static final int CONNECT = 11;
    private static final int CONNECT_WITH_PROP_STRING = 12;
    private static final int EXEC_QUERY = 13;
    private static final int GET_TABLES = 14;
    private static final int GET_COLUMNS = 15;
    private static final int GET_PRIMARY_KEYS = 16;
    private static final int GET_PROCEDURE_COLUMNS = 17;
    private static final int GET_PROCEDURES = 18;
    private static final int COLUMN_COUNT = 19;
    private static final int GET_COLUMN_TYPE = 20;
    private static final int GET_PRECISION = 21;
    private static final int GET_SCALE = 22;
    private static final int GET_COLUMN_NAME = 23;
    private static final int COLUMN_TYPE_NAME = 24;
    private static final int REMOVE_STATEMENT = 25;
    private static final int REMOVE_RESULT_SET = 26;
    private static final int CLOSE_ALL = 27;
    private static final int REMOVE_CONNECTION = 28;
    private static final int SET_AUTO_COMMIT = 29;
    private static final int COMMIT = 30;
    private static final int ROLLBACK = 31;
    private static final int GET_COLUMN_COUNT = 32;
    private static final int PREPARE_STATEMENT = 33;
    private static final int PREPARE_CALL = 34;
    private static final int GET_N_ROWS = 35;
    private static final int GET_ROWS = 36;
    private static final int SET_VALUES = 37;
    private static final int GET_UPDATE_COUNT = 38;
    private static final int GET_RESULT_SET = 39;
    private static final int GET_MORE_RESULTS = 40;
    private static final int EXECUTE = 41;
    private static final int STGETSTRING = 42;
    private static final int IS_CURRENCY = 43;
    private static final int GET_COLUMN_TYPE_NAME = 44;
    private static final int IS_NULLABLE = 45;
    private static final int GET_COLUMN_DISPLAY_SIZE = 46;
    private static final int IS_AUTOINCREMENT = 47;
    private static final int IS_CASESENSITIVE = 48;
    private static final int IS_READONLY = 49;
    private static final int STGETTIME = 50;
    private static final int STGETTIMESTAMP = 51;
    private static final int STGETDATE = 52;
    private static final int GET_ARG_RS = 53;
    private static final int GET_DB_NAME = 54;
    private static final int IS_XA = 55;
    private static final int SET_XA_MODE = 56;
    private static final int CONNECT_XA = 57;
    private static final int ROLLBACK_XA = 58;
    private static final int COMMIT_XA = 59;
    private static final int CGET_BLOB = 60;
    private static final int CGETBLOB_BYTES= 61;
    private static final int CGET_CLOB = 62;
    private static final int CGET_CLOB_SUBSTR = 63;
    private static final int REMOVE_LOB = 64;
    private static final int GET_BLOB = 65;
    private static final int GETBLOB_BYTES = 66;
    private static final int GET_CLOB = 67;
    private static final int GET_CLOB_SUBSTR = 68;
    private static final int INIT_STR_CONT = 69;
    private static final int SET_BINARY_STREAM = 70;
    private static final int SET_CHARACTER_STREAM = 71;
    private static final int ADD_BYTE = 72;
    private static final int ADD_STRING = 73;
    private static final int RM_STR_CONT = 74;
    private static final int GET_PARAMETER_COUNT = 75;
    private static final int GET_PARAMETER_CLASS_NAME = 76;
    private static final int GET_PARAMETER_TYPE_NAME = 77;
    private static final int GET_PARAMETER_MODE = 78;
    private static final int GET_PARAMETER_TYPE = 79;
    private static final int GET_PARAMETER_PRECISION = 80;
    private static final int GET_PARAMETER_SCALE = 81;
    private static final int IS_PARAMETER_NULLABLE = 82;
    private static final int IS_PARAMETER_SIGNED = 83;
    private static final int GET_INDEX_INFO = 84;
    private static final int GET_CROSSREFERENCE = 85;
    private static final int GET_EXPORTED_KEYS = 86;
    private static final int GET_IMPORTED_KEYS = 87;
    private static final int GET_ARGBLOB = 88;
    private static final int GET_ARGCLOB = 89;
    private static final int REMOVE_ARGLOB = 90;
    private static final int GET_ARGBLOB_BYTES = 91;
    private static final int GET_ARGCLOB_SUBSTR = 92;
    private static final int SET_VALUE_DIRECT = 93;
    private static final int PREPARE_STATEMENT_GK = 94;
    private static final int GET_GENERATED_KEYS = 95;
    /**
     * TEST lies far outside the 1 to 95 range of the other ids. Its case only echoes a string, so
     * it answers without calling JDBCGateway.
     */
    private static final int TEST=1000;
   
    /**
     * Handles exactly one request. Arguments are consumed from msg one after another, and the
     * reply is built in os.wire. If a JDBCGateway call or a ResultSet access throws, the exception
     * propagates after the header has already been written and os.send is skipped, so this method
     * sends no reply for that message.
     */
    static void processMessage(com.selberix.jdbcgateway.JDBCGateway jgate, SysList msg, OutStream os, LogFileStream lfs) throws Exception {
        // _send is the stream's own list, not a copy. Every setX below writes straight into the
        // buffer that os.send(0) later transmits.
        SysList _send = os.wire;
        int msgid;
        // Logging is optional; a null lfs skips every logApi call, here and at the end.
        if (lfs != null)
            lfs.logApi(" >> MESSAGE: ");
        // The id is the first value consumed, and every case then reads its own arguments from the
        // values that follow it.
        msgid = SysListProxy.getInteger(msg);
        if (lfs != null)
            lfs.logApi("  msgId: " + msgid);
        // The header goes in before dispatch, so every reply starts with the gateway tag,
        // including the reply for an unknown id.
        SysListProxy.writeHeader(_send, JavaGateway.MESSAGE_JDBC_GATEWAY);
        // Java evaluates call arguments left to right, so the nested getInteger and getString
        // calls consume msg in the order of the JDBCGateway parameters. Reordering arguments in a
        // call changes the wire format. Every case except GET_ROWS and GET_N_ROWS writes exactly
        // one value after the header.
        switch (msgid) {
        case GET_ERROR_TEXT:
            SysListProxy.setString(_send, jgate.getErrorText());
            break;
        case GET_STRING:
            SysListProxy.setString(_send, jgate.getString(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));
            break;
        case SET_STRING:
            // The layout here is integer, integer, then string, passed to setString in that order;
            // the integer result is the reply.
            SysListProxy.setInteger(_send, jgate.setString(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg),
                    SysListProxy.getString(msg)));
            break;
        case SET_VALUE:
            // SET_VALUE and SET_VALUE_DIRECT share the same layout (integer, integer, string,
            // integer) and differ only in the JDBCGateway method they reach.
            SysListProxy.setInteger(_send, jgate.setValue(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg),
                                                          SysListProxy.getString(msg), SysListProxy.getInteger(msg)));
            break;
        case SET_VALUE_DIRECT:
            SysListProxy.setInteger(_send, jgate.setValueDirect(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg),
                                                          SysListProxy.getString(msg), SysListProxy.getInteger(msg)));
            break;          
        case REGISTER_OUT_PARAMETER:
            SysListProxy.setInteger(_send, jgate.registerOutParameter(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg),
                    SysListProxy.getInteger(msg)));
            break;
        case WAS_ERROR:
            // WAS_ERROR, NEXT, C_NEXT and IS_XA answer with a boolean. The IS_* column and
            // parameter queries further down answer with integers, so the peer must read the
            // matching type for each id.
            SysListProxy.setBoolean(_send, jgate.wasError());
            break;
        case NEXT:
            SysListProxy.setBoolean(_send, jgate.next(SysListProxy.getInteger(msg)));
            break;
        case C_NEXT:
            SysListProxy.setBoolean(_send, jgate.cnext(SysListProxy.getInteger(msg)));
            break;
        case C_GET_STRING:
            SysListProxy.setString(_send, jgate
                    .cgetString(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));
            break;
        case EXEC_UPDATE:
            SysListProxy.setInteger(_send, jgate.execUpdate(SysListProxy.getInteger(msg)));
            break;
        case CONNECT:
            // CONNECT reads three strings, while CONNECT_XA and CONNECT_WITH_PROP_STRING read two.
            // Each replies with the integer JDBCGateway returns.
            SysListProxy.setInteger(_send, jgate.connect(SysListProxy.getString(msg), SysListProxy.getString(msg), SysListProxy.getString(msg)));
            break;
        case CONNECT_XA:
            SysListProxy.setInteger(_send, jgate.connectXA(SysListProxy.getString(msg), SysListProxy.getString(msg)));
            break;
        case CONNECT_WITH_PROP_STRING:
            SysListProxy.setInteger(_send, jgate.connectWithPropString(SysListProxy.getString(msg), SysListProxy.getString(msg)));
            break;
        case EXEC_QUERY:
            SysListProxy.setInteger(_send, jgate.execQuery(SysListProxy.getInteger(msg)));
            break;
        case GET_TABLES: {
            // The braces give this case its own scope. Without them this id would sit at switch
            // level and clash with the id that SET_VALUES declares later, which would not compile.
            int id = SysListProxy.getInteger(msg);
            String catalog = SysListProxy.getString(msg);
            String schemaPattern = SysListProxy.getString(msg);
            String tableNamePattern = SysListProxy.getString(msg);
            // An arrLen of -1 means no list follows: types stays null and getTables receives null.
            // Any other value must be followed by exactly that many strings.
            int arrLen = SysListProxy.getInteger(msg);
            String[] types = null;

            // For example, arrLen 2 makes the next two strings types[0] and types[1]. arrLen 0
            // passes the check and gives an empty, non-null array.
            if (arrLen != -1) {
                // every list element occupies at least one byte of the message
                if (arrLen < 0 || arrLen > msg.getLength())
                    throw new IllegalArgumentException("Invalid array length: " + arrLen);
                // The check above runs before this allocation, so a count such as -2, or one
                // larger than the whole message, throws IllegalArgumentException out of
                // processMessage instead of allocating. No reply is sent for such a message.
                types = new String[arrLen];
                for (int i = 0; i < arrLen; i++)
                    types[i] = SysListProxy.getString(msg);
            }

            // Only the integer result of getTables is written. The four strings and the optional
            // array are consumed in the order shown.
            SysListProxy.setInteger(_send,
                    jgate.getTables(id, catalog, schemaPattern, tableNamePattern, types));
        }
            break;
        case GET_COLUMNS:
            // GET_COLUMNS and GET_PROCEDURE_COLUMNS read four strings after the id;
            // GET_PRIMARY_KEYS and GET_PROCEDURES read three.
            SysListProxy.setInteger(_send, jgate.getColumns(SysListProxy.getInteger(msg),
                    SysListProxy.getString(msg), SysListProxy.getString(msg), SysListProxy.getString(msg), SysListProxy
                            .getString(msg)));
            break;
        case GET_PRIMARY_KEYS:
            SysListProxy.setInteger(_send, jgate.getPrimaryKeys(SysListProxy.getInteger(msg),
                    SysListProxy.getString(msg), SysListProxy.getString(msg), SysListProxy.getString(msg)));
            break;
        case GET_PROCEDURE_COLUMNS:
            SysListProxy.setInteger(_send, jgate.getProcedureColumns(SysListProxy.getInteger(msg),
                    SysListProxy.getString(msg), SysListProxy.getString(msg), SysListProxy.getString(msg), SysListProxy
                            .getString(msg)));
            break;
        case GET_PROCEDURES:
            SysListProxy.setInteger(_send, jgate.getProcedures(SysListProxy.getInteger(msg),
                    SysListProxy.getString(msg), SysListProxy.getString(msg), SysListProxy.getString(msg)));
            break;
        case COLUMN_COUNT:
            SysListProxy.setInteger(_send, jgate.columnCount(SysListProxy.getInteger(msg)));
            break;
        case GET_COLUMN_TYPE:
            SysListProxy.setInteger(_send, jgate.getColumnType(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));
            break;
        case GET_PRECISION:
            SysListProxy.setInteger(_send, jgate.getPrecision(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));
            break;
        case GET_SCALE:
            SysListProxy.setInteger(_send, jgate.getScale(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));
            break;
        case GET_COLUMN_NAME:
            SysListProxy.setString(_send, jgate.getColumnName(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));
            break;
        case COLUMN_TYPE_NAME:
            SysListProxy.setString(_send, jgate.columnTypeName(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));
            break;
        case REMOVE_STATEMENT:
            // The REMOVE_*, CLOSE_ALL, COMMIT and ROLLBACK cases pass the integer result of
            // JDBCGateway straight back. CLOSE_ALL reads no argument at all.
            SysListProxy.setInteger(_send,jgate.removeStatement(SysListProxy.getInteger(msg)));
            break; 
        case REMOVE_RESULT_SET:
            SysListProxy.setInteger(_send,jgate.removeResultSet(SysListProxy.getInteger(msg)));
            break; 
        case CLOSE_ALL:
            SysListProxy.setInteger(_send, jgate.closeAll());
            break;
        case REMOVE_CONNECTION:
            SysListProxy.setInteger(_send,jgate.removeConnection(SysListProxy.getInteger(msg)));
            break;
        case SET_XA_MODE:
            SysListProxy.setInteger(_send,jgate.setXAMode(SysListProxy.getInteger(msg)));
            break;                         
        case IS_XA:
            SysListProxy.setBoolean(_send,jgate.isXA());
            break;   
        case SET_AUTO_COMMIT:
            // SET_AUTO_COMMIT reads an id followed by a boolean, in that order.
            SysListProxy.setInteger(_send,jgate.setAutoCommit(SysListProxy.getInteger(msg),SysListProxy.getBoolean(msg)));
            break; 
        case COMMIT:
            SysListProxy.setInteger(_send,jgate.commit(SysListProxy.getInteger(msg)));
            break;
        case COMMIT_XA:
            // The XA commit and rollback take no argument, unlike COMMIT and ROLLBACK, which each
            // read an id first.
            SysListProxy.setInteger(_send,jgate.commitXA());
            break;            
        case ROLLBACK:
            SysListProxy.setInteger(_send,jgate.rollback(SysListProxy.getInteger(msg)));
            break;    
        case ROLLBACK_XA:
            SysListProxy.setInteger(_send,jgate.rollbackXA());
            break;                      
        case GET_COLUMN_COUNT:
            SysListProxy.setInteger(_send,jgate.getColumnCount(SysListProxy.getInteger(msg)));
            break;    
        case PREPARE_STATEMENT:
            SysListProxy.setInteger(_send,jgate.prepareStatement(SysListProxy.getInteger(msg),SysListProxy.getString(msg)));
            break;    
        case PREPARE_STATEMENT_GK:
            SysListProxy.setInteger(_send,jgate.prepareStatementGK(SysListProxy.getInteger(msg),SysListProxy.getString(msg)));
            break;                
        case PREPARE_CALL:
            SysListProxy.setInteger(_send,jgate.prepareCall(SysListProxy.getInteger(msg),SysListProxy.getString(msg)));
            break;    
        case GET_GENERATED_KEYS:
            SysListProxy.setInteger(_send,jgate.getGeneratedKeys(SysListProxy.getInteger(msg)));
            break;    
        case GET_BLOB:
            SysListProxy.setInteger(_send,jgate.getBLOB(SysListProxy.getInteger(msg),SysListProxy.getInteger(msg)));
            break;    
        case GET_CLOB:
            SysListProxy.setInteger(_send,jgate.getCLOB(SysListProxy.getInteger(msg),SysListProxy.getInteger(msg)));
            break;
        case GETBLOB_BYTES:
            // Byte replies go out through setByte. The four integers are handed to getBLOBBytes in
            // the order received, and GET_CLOB_SUBSTR uses the same four-integer layout with a
            // string reply.
            SysListProxy.setByte(_send,jgate.getBLOBBytes(SysListProxy.getInteger(msg),SysListProxy.getInteger(msg),SysListProxy.getInteger(msg),SysListProxy.getInteger(msg)));
            break; 
        case GET_CLOB_SUBSTR:
            SysListProxy.setString(_send,jgate.getCLOBSubstr(SysListProxy.getInteger(msg),SysListProxy.getInteger(msg),SysListProxy.getInteger(msg),SysListProxy.getInteger(msg)));
            break; 
        case GET_ARGBLOB:
            // The GET_ARG* cases and the CGET* cases below mirror GET_BLOB, GET_CLOB,
            // GETBLOB_BYTES and GET_CLOB_SUBSTR with the same argument counts and reply types.
            // Only the JDBCGateway method differs.
            SysListProxy.setInteger(_send,jgate.getArgBLOB(SysListProxy.getInteger(msg),SysListProxy.getInteger(msg)));
            break; 
        case GET_ARGCLOB:
            SysListProxy.setInteger(_send,jgate.getArgCLOB(SysListProxy.getInteger(msg),SysListProxy.getInteger(msg)));
            break;            
        case GET_ARGBLOB_BYTES:
            SysListProxy.setByte(_send,jgate.getArgBLOBBytes(SysListProxy.getInteger(msg),SysListProxy.getInteger(msg),SysListProxy.getInteger(msg),SysListProxy.getInteger(msg)));
            break; 
        case GET_ARGCLOB_SUBSTR:
            SysListProxy.setString(_send,jgate.getArgCLOBSubstr(SysListProxy.getInteger(msg),SysListProxy.getInteger(msg),SysListProxy.getInteger(msg),SysListProxy.getInteger(msg)));
            break; 
        case CGET_BLOB:
            SysListProxy.setInteger(_send,jgate.cgetBLOB(SysListProxy.getInteger(msg),SysListProxy.getInteger(msg)));
            break;                
        case CGETBLOB_BYTES:
            SysListProxy.setByte(_send,jgate.cgetBLOBBytes(SysListProxy.getInteger(msg),SysListProxy.getInteger(msg),SysListProxy.getInteger(msg),SysListProxy.getInteger(msg)));
            break;                
        case CGET_CLOB:
            SysListProxy.setInteger(_send,jgate.cgetCLOB(SysListProxy.getInteger(msg),SysListProxy.getInteger(msg)));
            break;                
        case CGET_CLOB_SUBSTR:
            SysListProxy.setString(_send,jgate.cgetCLOBSubstr(SysListProxy.getInteger(msg),SysListProxy.getInteger(msg),SysListProxy.getInteger(msg),SysListProxy.getInteger(msg)));
            break;                
        case INIT_STR_CONT:
            // INIT_STR_CONT, SET_BINARY_STREAM, SET_CHARACTER_STREAM, ADD_BYTE, ADD_STRING and
            // RM_STR_CONT each read an id first. ADD_BYTE then reads its data with getByte, and
            // ADD_STRING reads a string.
            SysListProxy.setInteger(_send,jgate.initStrCont(SysListProxy.getInteger(msg)));
            break;                 
        case SET_BINARY_STREAM:
            SysListProxy.setInteger(_send,jgate.setBinaryStream(SysListProxy.getInteger(msg),SysListProxy.getInteger(msg)));
            break;     
        case SET_CHARACTER_STREAM:
            SysListProxy.setInteger(_send,jgate.setCharacterStream(SysListProxy.getInteger(msg),SysListProxy.getInteger(msg)));
            break;             
        case ADD_BYTE:
            SysListProxy.setInteger(_send,jgate.addBytes(SysListProxy.getInteger(msg),SysListProxy.getByte(msg)));
            break;     
        case ADD_STRING:
            SysListProxy.setInteger(_send,jgate.addString(SysListProxy.getInteger(msg),SysListProxy.getString(msg)));
            break;     
        case RM_STR_CONT:
            SysListProxy.setInteger(_send,jgate.rmStrCont(SysListProxy.getInteger(msg)));
            break;                
        case GET_ROWS: {
            int id;
            int columnCount;
            ResultSet teRS;

            // getRS must return an open result set for this id, or the teRS.next() below fails.
            // getColumnCount is called once, so every row in the batch carries the same count.
            id = SysListProxy.getInteger(msg);                
            teRS = jgate.getRS(id);
            columnCount = jgate.getColumnCount(id);                
            // fill the reply with rows until it holds about 24000 bytes
            while(_send.getLength() < 24000 && teRS.next()) {              
                // Length is tested before next(), and the && short-circuits, so once the buffer
                // reaches 24000 no further row is pulled off the cursor and then dropped. The
                // limit is soft because a row that starts below it is written whole: at 23990
                // bytes a 500-byte row still goes out, ending near 24490. Each row is the column
                // count followed by that many strings.
                SysListProxy.setInteger(_send, columnCount);
                for (int i = 0; i < columnCount; i++) {    
                    // i + 1 turns the zero-based loop index into JDBC's one-based column number.
                    SysListProxy.setString(_send, teRS.getString(i + 1));
                }
            }
            // -1 closes the batch so the reader knows where the rows stop. A result set with no
            // rows left yields only this -1 after the header.
            SysListProxy.setInteger(_send,-1); 
        }
            break;
        case GET_N_ROWS: { 
            int id;
            int nRows;
            int columnCount;
            ResultSet teRS;
    
            id = SysListProxy.getInteger(msg);
            // GET_N_ROWS takes a row limit from the message instead of a byte budget. An nRows of
            // 0 or less skips the loop and sends just the -1.
            nRows = SysListProxy.getInteger(msg);
            teRS = jgate.getRS(id);
            columnCount = jgate.getColumnCount(id);                
            for (int k = 0; k < nRows; k++) {
                // Running out of rows ends the batch early. For example, nRows 10 with 4 rows left
                // writes 4 rows and then -1.
                if (!teRS.next())
                    break;
                SysListProxy.setInteger(_send, columnCount);
                for (int i = 0; i < columnCount; i++) {    
                    SysListProxy.setString(_send, teRS.getString(i + 1));          
                }
            }
            SysListProxy.setInteger(_send,-1);   
        }
               break;
               
        case SET_VALUES:
            // These locals have no enclosing braces, so they stay in scope for all later cases. A
            // later case declaring rc, id, count or sl in a braced block would not compile.
            int rc = 0;
            int id = SysListProxy.getInteger(msg);   
            int count = SysListProxy.getInteger(msg);            
            // The parameter values arrive as one nested list. For each parameter a string and then
            // an integer are read from sl, not from msg.
            Object sl = SysListProxy.getSysList(msg);                         
            // Parameters are set as 1 through count, and the first nonzero rc stops the loop and
            // becomes the reply. With count 3 and a failure on the second, the third is never set
            // and its values stay unread in sl. A count of 0 replies 0.
            for(int i=0; i < count; i++) {
                rc = jgate.setValue(id,i + 1, SysListProxy.getString(sl),SysListProxy.getInteger(sl));
                if (rc != 0)
                    break;
            }        
            SysListProxy.setInteger(_send,rc);    
            break;    
        case GET_UPDATE_COUNT:
            // GET_UPDATE_COUNT, GET_RESULT_SET, GET_MORE_RESULTS and EXECUTE each read one id and
            // return JDBCGateway's integer.
            SysListProxy.setInteger(_send,jgate.getUpdateCount(SysListProxy.getInteger(msg)));    
            break;
        case GET_RESULT_SET:
            SysListProxy.setInteger(_send,jgate.getResultSet(SysListProxy.getInteger(msg)));    
            break;            
        case GET_MORE_RESULTS:
            SysListProxy.setInteger(_send,jgate.getMoreResults(SysListProxy.getInteger(msg)));    
            break;                        
        case EXECUTE:
            SysListProxy.setInteger(_send,jgate.execute(SysListProxy.getInteger(msg)));    
            break;          
        case STGETSTRING:
            // STGETSTRING, STGETTIME, STGETTIMESTAMP and STGETDATE all read two integers and reply
            // with the string JDBCGateway produces.
            SysListProxy.setString(_send,jgate.stgetString(SysListProxy.getInteger(msg),SysListProxy.getInteger(msg)));    
            break;        
        case IS_CURRENCY:
            SysListProxy.setInteger(_send,jgate.isCurrency(SysListProxy.getInteger(msg),SysListProxy.getInteger(msg)));    
            break;       
        case GET_COLUMN_TYPE_NAME:
            SysListProxy.setString(_send, jgate.getColumnTypeName(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));
            break;            
        case GET_DB_NAME:
            // GET_DB_NAME reads a single integer and answers with the string from
            // getDatabaseProductName.
            SysListProxy.setString(_send, jgate.getDatabaseProductName(SysListProxy.getInteger(msg)));
            break;            
        case IS_NULLABLE:
            SysListProxy.setInteger(_send, jgate.isNullable(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));
            break;                
        case IS_AUTOINCREMENT:
            SysListProxy.setInteger(_send, jgate.isAutoIncrement(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));
            break;  
        case IS_CASESENSITIVE:
            SysListProxy.setInteger(_send, jgate.isCaseSensitive(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));
            break;               
        case IS_READONLY:
            SysListProxy.setInteger(_send, jgate.isReadOnly(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));
            break;                 
        case GET_COLUMN_DISPLAY_SIZE:
            SysListProxy.setInteger(_send, jgate.getColumnDisplaySize(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));
            break;    
        case STGETTIME:
            SysListProxy.setString(_send, jgate.stgetTime(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));
            break;           
        case STGETTIMESTAMP:
            SysListProxy.setString(_send, jgate.stgetTimestamp(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));
            break;           
        case STGETDATE:
            SysListProxy.setString(_send, jgate.stgetDate(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));
            break;        
        case GET_ARG_RS:
             // GET_ARG_RS reads two integers and replies with the integer from getArgResultSet.
             SysListProxy.setInteger(_send, jgate.getArgResultSet(SysListProxy.getInteger(msg),
                                                                  SysListProxy.getInteger(msg)));
             break;             
        case GET_PARAMETER_COUNT:
            // GET_PARAMETER_COUNT reads one id. The other GET_PARAMETER_* and IS_PARAMETER_* cases
            // read a second integer as well. They reply with a string for the class and type names
            // and with an integer otherwise.
            SysListProxy.setInteger(_send,jgate.getParameterCount(SysListProxy.getInteger(msg)));           
            break;                 
        case GET_PARAMETER_CLASS_NAME:
            SysListProxy.setString(_send, jgate.getParameterClassName(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));
            break;            
        case GET_PARAMETER_TYPE_NAME:
            SysListProxy.setString(_send, jgate.getParameterTypeName(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));
            break;                         
        case GET_PARAMETER_MODE:
            SysListProxy.setInteger(_send,jgate.getParameterMode(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));           
            break;                           
        case GET_PARAMETER_TYPE:
            SysListProxy.setInteger(_send,jgate.getParameterType(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));           
            break;                             
        case GET_PARAMETER_PRECISION:
            SysListProxy.setInteger(_send,jgate.getParameterPrecision(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));           
            break;                          
        case GET_PARAMETER_SCALE:
            SysListProxy.setInteger(_send,jgate.getParameterScale(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));           
            break;                           
        case IS_PARAMETER_NULLABLE:
            SysListProxy.setInteger(_send,jgate.isParameterNullable(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));           
            break;                             
        case IS_PARAMETER_SIGNED:
            SysListProxy.setInteger(_send,jgate.isParameterSigned(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));           
            break;   
        case GET_INDEX_INFO:
            // GET_INDEX_INFO reads an id, three strings and two booleans, in exactly the order
            // getIndexInfo declares them.
            SysListProxy.setInteger(_send,jgate.getIndexInfo(SysListProxy.getInteger(msg), SysListProxy.getString(msg), SysListProxy.getString(msg), 
                    SysListProxy.getString(msg), SysListProxy.getBoolean(msg), SysListProxy.getBoolean(msg)));            
            break;
        case GET_CROSSREFERENCE:
            // GET_CROSSREFERENCE takes six strings after the id; GET_EXPORTED_KEYS and
            // GET_IMPORTED_KEYS take three.
            SysListProxy.setInteger(_send,jgate.getCrossReference(SysListProxy.getInteger(msg), SysListProxy.getString(msg), SysListProxy.getString(msg),
                                                                  SysListProxy.getString(msg), SysListProxy.getString(msg), SysListProxy.getString(msg), SysListProxy.getString(msg)));            
            break;   
        case GET_EXPORTED_KEYS:
            SysListProxy.setInteger(_send,jgate.getExportedKeys(SysListProxy.getInteger(msg), SysListProxy.getString(msg), SysListProxy.getString(msg), 
                                                              SysListProxy.getString(msg)));            
            break;
        case GET_IMPORTED_KEYS:
            SysListProxy.setInteger(_send,jgate.getImportedKeys(SysListProxy.getInteger(msg), SysListProxy.getString(msg), SysListProxy.getString(msg), 
                                                              SysListProxy.getString(msg)));            
            break;  
        case REMOVE_LOB:
            // REMOVE_LOB and REMOVE_ARGLOB each pass two integers on unchanged and return the
            // integer result.
            SysListProxy.setInteger(_send,jgate.removeLOB(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));            
            break;
        case REMOVE_ARGLOB:
            SysListProxy.setInteger(_send,jgate.removeArgLOB(SysListProxy.getInteger(msg), SysListProxy.getInteger(msg)));            
            break;     
        case TEST:
            // cmd is declared here without braces and reused by default below. Moving this
            // declaration into a block or deleting this case would leave default referring to an
            // undeclared name.
            String cmd = SysListProxy.getString(msg);
            SysListProxy.setString(_send, "Test message: " + cmd); 
            break;            
        default:
            // An unknown id is answered with a string instead of an exception. It first consumes
            // one string argument from msg.
            cmd = SysListProxy.getString(msg);
            SysListProxy.setString(_send, "Unkown message: " + cmd);
            break;
        }
        // send(0) ships whatever the case wrote after the header. It runs only when the switch
        // completed without an exception.
        os.send(0);
        // The closing log line is reached only after the send has returned.
        if (lfs != null)
            lfs.logApi(" << MESSAGE");
    }
}
