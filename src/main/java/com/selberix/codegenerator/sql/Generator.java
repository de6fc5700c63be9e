/*
 * Reads the metadata of one Cache class from a database and writes a Java source file whose class
 * holds SQL command methods for it. The constructor opens the output file and at once writes the
 * package line, imports, class header, fields and constructor. Each generate method then appends
 * code through the Java helper, which was handed the same PrintWriter. flush must come last, since
 * it writes the closing brace and closes the file.
 */
package com.selberix.codegenerator.sql;

import com.selberix.codegenerator.java.GenFlags;
import com.selberix.codegenerator.java.Java;
import com.selberix.jdbc.QuickStatement;
import com.selberix.objects.CacheDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.SList;
import com.selberix.objects.reflect.CacheClassMetadata;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class Generator
{
    private Java                mGen;
    private CacheClassMetadata	mClass;
    private PrintWriter         mOut;

    /**
     *
     * @param theDB the database the Cache class is read from
     * @param cacheClass the name of the Cache class
     * @param existingDirectory the directory the generated source is written to
     * @param qualifiedout the package and then classname
     * @throws java.io.IOException
     * @throws com.selberix.objects.CacheException
     */
    public Generator(Database theDB, String cacheClass, String existingDirectory, String qualifiedout)
            throws IOException, CacheException
    {
        // Turns the qualified name into a relative path, e.g. sqlcommands.PersonCommands becomes
        // sqlcommands/PersonCommands.java on Unix; the separator is escaped with a backslash
        // because a bare backslash in a replaceAll replacement string is read as an escape, which
        // matters where the separator is itself a backslash.
        String fileString = qualifiedout.replaceAll("\\.", "\\"+File.separator)+".java";
        fileString =existingDirectory + File.separator + fileString;
        // Creates any missing parent directories of the target file before it is opened, so a
        // nested package path can be written.
        int x = fileString.lastIndexOf(File.separatorChar);
        if (x>0){
            String direcotry = fileString.substring(0, x);
            File d = new File(direcotry);
            d.mkdirs();
        }
        // FileWriter replaces any existing file; automatic flushing is off, so output is not
        // guaranteed on disk until flush is called.
        mOut = 	new PrintWriter (new FileWriter(fileString), false);
        mGen = new Java (mOut,
            theDB,
            null,null,null,null,
            "/primtivedatatypes",
            null,
            new GenFlags ("/primtivedatatypes","",""),
            null,
            false);
	    mClass =  theDB.getCacheClass(cacheClass);
        generateDeclaration(qualifiedout);
    }

    private void generateDeclaration(String qualifiedout)
    {
        // Splits the package from the class name, e.g. sqlcommands.PersonCommands gives package
        // sqlcommands and class PersonCommands; with no dot, or only a leading dot, no package
        // line is written and the whole string is the class name.
        int x = qualifiedout.lastIndexOf('.');
        if (x>0){
            String packag = qualifiedout.substring(0,x);
            qualifiedout = qualifiedout.substring(x+1);
            declarePackage(packag);
        }
        // CacheException is imported because the generated constructor catches it by its simple
        // name.
        addImport(CacheException.class);
        addImport(SList.class);
        declareClass(qualifiedout);
        // Field types are written with getName, which gives the fully qualified name, so these
        // fields need no import.
        declareMemeber("protected", QuickStatement.class, "statement");
        declareMemeber("protected", Object.class, "wire");
        mOut.println();
        declareMemeber("protected", String.class, "schema");
        declareMemeber("protected", String.class, "table");
        mOut.println();
        doConstructor(qualifiedout);
    }

    /**
     * Each generate method appends code by handing the stored class metadata to the helper; call
     * them only between construction and flush.
     */
    public void generateBatchInsert ()
        throws CacheException
        {
            mGen.displayBulkInsert (mClass);
        }

    /**
     * mFields is passed through unchanged; main calls this once with null and once with a field
     * list.
     */
    public void generateSingleInsert (String mFields[])
        throws CacheException
        {
            mGen.displaySingleInsert (mClass, mFields);
        }

    public void generateUpdate (String mFields[])
        throws CacheException
        {
            mGen.displayUpdate (mClass, mFields);
        }

    public void generateLoad (String methodName,  String mFields[])
        throws CacheException
    {
        mGen.displayLoad (mClass, methodName, mFields);
    }

    /**
     * Writes the brace that closes the generated class, then flushes and closes the writer; call
     * once, after all generate methods.
     */
    public void flush()
    {
        mOut.println("}");
        mOut.flush();
        mOut.close();
    }

    protected void declarePackage(String packageName)
    {
        mOut.println("package "+packageName+ ";");
        mOut.println();
    }

    protected void declareClass(String className)
    {
        mOut.println();
        mOut.println("public class "+className+"{");
        mOut.println();
    }

    protected void declareMemeber(String modifier, Class classType, String memberName)
    {
        mOut.print("\t");
	    mOut.print(modifier+" ");
        mOut.print(classType.getName()+" ");
        mOut.println(memberName+";");
    }

    protected void addImport(Class importClass)
    {
	    mOut.println("import "+importClass.getName()+";");
    }

    protected void addImport(Package importPackage)
    {
	    mOut.println("import "+importPackage.getName()+".*;");
    }

    /**
     * Writes a constructor that stores schema and table, derives a Cache connection from the given
     * JDBC connection, creates the statement and wire fields from it, and rethrows any
     * CacheException as an SQLException carrying only its message.
     */
    private void doConstructor (String clazz){

	    mOut.println("\tpublic "+ clazz +" (java.sql.Connection connection, String schema, String table)");
        mOut.println("\t\tthrows java.sql.SQLException");
        mOut.println("\t{");
	    mOut.println("\t\tthis.schema = schema;");
	    mOut.println("\t\tthis.table = table;");
	    mOut.println("\t\ttry");
        mOut.println("\t\t\t{");
        mOut.println("\t\t\t\tcom.selberix.jdbc.CacheConnection c = com.selberix.cache.jdbcutil.JDBCAdapter.getCacheConnection (connection);");
        mOut.println("\t\t\t\tstatement = c.createQuickStatement ();");
	    mOut.println("\t\t\t\twire = com.selberix.jdbc.SysListProxy.createSysList (c.getConnectionInfo ());");
        mOut.println("\t\t\t}");
        mOut.println("\t\tcatch (CacheException e)");
        mOut.println("\t\t\t{");
        mOut.println("\t\t\t\tthrow new java.sql.SQLException (e.getMessage ());");
        mOut.println("\t\t\t}");
        mOut.println("\t}");
        mOut.println("");
    }

    /**
     * 	Usage:
     * 	    -user username
     * 	    -password password
     * 	    -host hostname (default = localhost)
     * 	    -port portname (default = 1972)
     * 	    -namespace namespace (default = SAMPLES)
     * 	    -srcdir   directory the generated source is written to
     * 	    -outclass  qualified java class name to generate, in the package.ClassName format
     * 	    -cacheclass cache className
     */
    public static void main(String[] args)
        throws Exception
        {
		    String tmp;
			String host =         "localhost";
			String user =         "_SYSTEM";
			String password =     "SYS";
			String portnum =      "1972";
			String namespace =    "SAMPLES";

			String dirname =   System.getProperty("user.dir", ".");			
			String cacheClass = "Sample.Person";
		    String outClass = "sqlcommands.PersonCommands";

			// Each option consumes the argument after it as its value; an unrecognised option
			// prints a message and ends main without generating anything, while an omitted option
			// keeps the default set above.
			for (int i = 0; i < args.length; i++) {
				if (args[i].equalsIgnoreCase("-user")) {
					i++;
					user = args[i];
				} else if (args[i].equalsIgnoreCase("-password")) {
					i++;
					password = args[i];
				} else if (args[i].equalsIgnoreCase("-host")) {
					i++;
					host = args[i];
				} else if (args[i].equalsIgnoreCase("-port")) {
					i++;
					portnum = args[i];
				} else if (args[i].equalsIgnoreCase("-namespace")) {
					i++;
					namespace = args[i];
				}  else if (args[i].equalsIgnoreCase("-srcdir")) {
					i++;
					dirname = args[i];
	            } else if (args[i].equalsIgnoreCase("-outclass")) {
					i++;
					outClass = args[i];
	            } else if (args[i].equalsIgnoreCase("-cacheclass")) {
					i++;
					cacheClass = args[i];
				} else {
					System.out.println("Unknown option: "+args[i]);
					return;
				}
			}
		    
			tmp = "jdbc:Cache://" + host + ":" + portnum + "/" + namespace;

			Database theDB = CacheDatabase.getDatabase (tmp, user, password);

	        Generator gen =new Generator(theDB, cacheClass, dirname, outClass);
		    
	        gen.generateBatchInsert ();
	        gen.generateSingleInsert (null);

	        String fieldNames[] = { "SSN", "Name", "DOB" };
	        gen.generateSingleInsert (fieldNames);

	        String fieldNamesUpdate[] = { "Home_Street", "Home_City", "Home_State", "Home_Zip" };
	        gen.generateUpdate (fieldNamesUpdate);

	       String fieldNamesLoad[] = { "SSN", "Name", "DOB", "FavoriteColors" };
	        gen.generateLoad("loadPerson", fieldNamesLoad);

	        String fieldNamesLoadLoc[] = { "ID", "Name", "Home_State", "Home_Zip" };
	        gen.generateLoad("loadWithState", fieldNamesLoadLoc);
	        
	        gen.flush();
        }
}
