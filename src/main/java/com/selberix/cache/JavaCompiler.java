/*
 * Compiles Java sources with javac options for debug info, a class path built from this class's
 * loader path plus the caller's, a source path and an output directory, and appends the given
 * files last. When com.sun.tools.javac.Main can be loaded, it runs in-process through reflection
 * with System.out and System.err redirected. Otherwise a javac process is started and its two
 * output streams are drained in background threads. Each route is serialized on a shared lock
 * object, and any failure, including a nonzero javac result, surfaces as a ClassNotFoundException
 * that carries the command line.
 */
package com.selberix.cache;

import com.selberix.cache.util.BackgroundStreamReceiver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Encapsulates java compilation. Tries to inovke internal compiler (in the same JVM - with the locking).
 * If compiler is unavailable it runs external javac, using the 'javac' command alias.
 * Arguments: array of files, exactly as they are used by javac. Last element of array (0, length - 1)
 * is the java file that will actually be compiled. Rest of the files will be compiled implicitly,
 * if not already up-to-date.
 */
public class JavaCompiler {

    public static boolean compile(String [] files, String javaSourcePath, String classPath, String outputDir) throws ClassNotFoundException {
        return compile(files, javaSourcePath, classPath, outputDir, null);
    }

    public static boolean compile(String [] files, String javaSourcePath, String classPath, String outputDir, PrintStream out) throws ClassNotFoundException {

        // For files {"A.java"}, source path src, class path lib.jar and output out, this yields -g
        // -classpath <loader path>:lib.jar -sourcepath src -d out A.java, using the platform
        // separator.
        String [] args = new String[] {"-g", "-classpath", JavaCompiler.getClassPath() + File.pathSeparatorChar + classPath,
                                       "-sourcepath", javaSourcePath,
                                       "-d", outputDir,
                                      };

        String [] arguments = new String [args.length + files.length];

        int pos = 0;
        for (int i = 0; i < args.length; i++) arguments[pos++] = args[i];
        for (int i = 0; i < files.length; i++) arguments[pos++] = files[i];

        Class mainClass = null;

        try {
            mainClass = Class.forName("com.sun.tools.javac.Main");
        }
        catch(java.lang.ClassNotFoundException ignore) {}

        if (mainClass != null) {
            // Locking on the compiler class serializes in-process compilations, which share the
            // redirected System streams.
            synchronized(mainClass) {
                return compileInternal(mainClass, arguments, out);
            }
        }
        else {
            synchronized(Runtime.getRuntime()) {
                return compileExternal(arguments, out);
            }
        }
    }

    /**
     * Without a caller stream, output is captured in memory so it can be appended to the failure
     * message. The System streams are swapped for the whole JVM during the call and restored in
     * the finally block.
     */
    private static boolean compileInternal(Class mainClass, String [] arguments, PrintStream out) throws ClassNotFoundException {
        ByteArrayOutputStream bytes = null;
        if (out == null) {
            bytes = new ByteArrayOutputStream();
            out = new PrintStream(bytes, true);
        }

        PrintStream oldOut = System.out;
        PrintStream oldErr = System.err;

        System.setOut(out);
        System.setErr(out);

        try {
            int result = -1;

            String javaSrcFile = arguments[arguments.length-1];

            Object comp = null;
            try {
                comp = mainClass.newInstance();
                Method compileMethod = mainClass.getMethod("compile", new String[0].getClass());

                result = ((Integer)compileMethod.invoke(comp, new Object [] {arguments})).intValue();
            }
            catch (Exception e) {
                // Any reflective failure, including an exception thrown by the compiler, is
                // wrapped and names the last argument as the source file.
                throw new ClassNotFoundException("Failed to compile file " + javaSrcFile, e);
            }
            if (result != 0) {
                String command = "javac ";
                for (int i = 0; i < arguments.length; i++) command += arguments[i] + " ";
                String msg = "Errors compiling " + javaSrcFile + ": " + command;
                if (bytes != null) msg += bytes.toString();
                throw new ClassNotFoundException(msg);
            }
            final boolean compileResult = (result == 0);
            return compileResult;
        }
        finally {
            System.setOut(oldOut);
            System.setErr(oldErr);
        }
    }

    private static boolean compileExternal(String [] arguments, PrintStream out) throws ClassNotFoundException {
        String [] command = new String [arguments.length + 1];

        command[0] = "javac";
        for (int i = 0; i < arguments.length; i++) command[i+1] = arguments[i];

        int result = -1;

        String javaSrcFile = arguments[arguments.length-1];

        try {
            Process process = Runtime.getRuntime().exec(command);
            // Both streams are read at the same time so that javac cannot stall on a full pipe
            // buffer.
            BackgroundStreamReceiver stdOut = new BackgroundStreamReceiver(process.getInputStream(), out, "Compilation Output", 1, false);
            BackgroundStreamReceiver stdErr = new BackgroundStreamReceiver(process.getErrorStream(), out, "Compilation Errors", 1, false);

            stdOut.start();
            stdErr.start();

            Thread thread = Thread.currentThread();
            int priority = thread.getPriority();
            thread.setPriority(Thread.MIN_PRIORITY);

            // Loops until both readers finish, and destroys the process before rethrowing any
            // reader failure. The thread runs at minimum priority during this loop.
            while(stdOut.isAlive() || stdErr.isAlive()) {
                try {
                    stdOut.checkException();
                    stdErr.checkException();
                }
                catch (Exception e) {
                    process.destroy();
                    throw e;
                }
            }
            result = process.waitFor();
            thread.setPriority(priority);
            // Make sure we have all of the output.
            stdOut.join();
            stdErr.join();

            // Reader errors raised after the loop surface here, once both readers have been
            // joined.
            stdOut.checkException();
            stdErr.checkException();

            if (result != 0) {
                String commandString = "";
                for (int i = 0; i < command.length; i++) commandString += command[i] + " ";
                // Report problems by throwing an exception
                throw new ClassNotFoundException("Errors compiling " + javaSrcFile + ": " + commandString + "\n" + stdOut.getResult() + "; " + stdErr.getResult());
            }
        }
        catch (Exception e)
        {
            // Compilation errors pass through unchanged; other failures are printed to out when it
            // is given, then wrapped.
            if (e instanceof ClassNotFoundException) throw (ClassNotFoundException)e;
            if (out != null) e.printStackTrace(out);
            throw new ClassNotFoundException("Failed to compile file " + javaSrcFile, e);
        }
        return result == 0;
    }

    /**
     * Joins the URLs of a URLClassLoader with the path separator. Any other loader, as on runtimes
     * whose application loader is not a URLClassLoader, falls back to java.class.path.
     */
    private static String getClassPath() {
        ClassLoader loader = JavaCompiler.class.getClassLoader();
        if (loader instanceof URLClassLoader) {
            URL [] urls = ((URLClassLoader)loader).getURLs();
            final StringBuffer buf = new StringBuffer();
            for (int i = 0; i < urls.length; i++) {
                final URL url = urls[i];
                buf.append(toPath(url));
                if (i < urls.length - 1) buf.append(File.pathSeparator);
            }
            return buf.toString();
        }
        return System.getProperty("java.class.path");
    }

    /**
     * A file URL is converted through its URI so escapes are decoded, e.g. file:/a%20b/x.jar
     * becomes /a b/x.jar on Unix. Other protocols, or a failed conversion, return the raw path
     * part with its escapes.
     */
    private static String toPath(URL url) {
        if ("file".equals(url.getProtocol())) {
            try {
                return new File(url.toURI()).getPath();
            }
            catch (Exception ignore) {}
        }
        return url.getFile();
    }
}
