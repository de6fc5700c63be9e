package com.selberix.cache;

import com.selberix.VersionInfo;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.DatabaseUtilities;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * ClassLoader that gets classfiles from scratch directories; missing classes
 * are generated from the Caché Database and compiled.
 */
public class CacheClassLoader extends ClassLoader {
    /**
     * scratch directory for the class files
     */
    private File mClassScratchDir;

    /**
     * scratch directory for the source files
     */
    private File mSrcScratchDir;

    /**
     * main changes these for every loader created afterwards in the same JVM; only the first
     * constructor reads them.
     */
    private static String bin = "bin";
    private static String src = "src";

    /**
     * reference to database to use when generating classes
     */

    private SysDatabase mDB = null;

    /**
     * map to hold packages generated so compilation of class will have them in
     * the classpath
     */
    private Map mPackages;

    /**
     * Constructor
     * 
     * @param ScratchDir
     *            base directory of java files - bin and src will be appended to
     *            get final directories where class and java files are stored
     * @param db
     *            Database to be used
     */
    public CacheClassLoader(String ScratchDir, SysDatabase db)
            throws CacheException {
        mClassScratchDir = new File(ScratchDir, bin);

        mSrcScratchDir = new File(ScratchDir, src);
        mDB = db;
        mPackages = new HashMap();
    }

    /**
     * Constructor - use with delegator
     * 
     * @param parent
     *            classloader to delegate to
     * @param binDir
     *            directory of class files
     * @param srcDir
     *            directory of java files
     * @param db
     *            Database to be used
     */
    public CacheClassLoader(ClassLoader parent, String binDir, String srcDir,
            Database db) throws CacheException {
        super(parent);
        mClassScratchDir = new File(binDir);
        mSrcScratchDir = new File(srcDir);
        mDB = (SysDatabase) db;
        mPackages = new HashMap();
    }

    /**
     * Lookup order: compiled class in the class directory, then source in the source directory,
     * then source generated from the database, which is skipped when there is none. The source is
     * then compiled and the class file loaded.
     */
    public Class findClass(String classname) throws ClassNotFoundException {
        File f = findClassFile(classname);

        if (f == null) {
            File javaf = findSourceFile(classname);
            if (javaf == null) { // no class - need to create it
                if (mDB != null) generateClass(classname);
                javaf = findSourceFile(classname);
                // Still no source after generation means the class cannot be produced.
                if (javaf == null) throw new ClassNotFoundException(classname);
            }
            compileSourceFile(javaf);
            f = findClassFile(classname);
        }
        // If compilation left no class file, f is null and loadClassData reports
        // ClassNotFoundException, because every read failure is wrapped.
        byte[] data = loadClassData(f);
        return defineClass(classname, data, 0, data.length);
    }

    private byte[] loadClassData(File f) throws ClassNotFoundException {

        try (FileInputStream fs = new FileInputStream(f)) {
            byte[] b = new byte[fs.available()];
            fs.read(b);
            return b;
        } catch (Exception e) {
            throw new ClassNotFoundException("Can not open file " + f, e);
        }
    }

    /**
     * Try to find the class file for a classname
     * 
     * @param classname
     *            class to find
     * @return a file object if a file is found
     * @throws ClassNotFoundException
     *             if the file does not exist
     */
    protected File findClassFile(String classname) throws ClassNotFoundException {
        return DatabaseUtilities.findFile(mClassScratchDir, classname, "class");
    }

    /**
     * Try to find the source file for a classname
     * 
     * @param classname
     *            class to find
     * @return a file object if a file is found
     * @throws ClassNotFoundException
     *             if the file is not found
     */
    protected File findSourceFile(String classname)
            throws ClassNotFoundException {
        return DatabaseUtilities.findFile(mSrcScratchDir, classname, "java");
    }

    /**
     * compiles the class file
     * 
     * @param f
     *            source filw to compile
     */

    private void compileSourceFile(File f) throws ClassNotFoundException {
        // mkdirs also creates any missing parent directories.
        if (!mClassScratchDir.exists()) mClassScratchDir.mkdirs();

        DatabaseUtilities.compileJavaClass(f.toString(), mSrcScratchDir
                .toString(), mClassScratchDir.toString(), mClassScratchDir
                .toString());
    }

    protected void generateClass(String classname) throws ClassNotFoundException {
        String cacheName = null;
        try {
            // find the name of the class in caché
            cacheName = mDB.getCacheClassName(classname);
            // Thrown inside the try, so it is wrapped below as the cause of the generation
            // failure.
            if (cacheName == null) throw new ClassNotFoundException(
                    "Class for " + classname + " is not found in Cache");
            mDB.utilities().generateClass(cacheName, mSrcScratchDir.toString());
            definePackage(cacheName);
        } catch (Exception other) {
            throw new ClassNotFoundException("Failed to generate class "
                    + cacheName + " for java class " + classname, other);
        }
    }
    
    private void definePackage(String cacheClassName)
            throws CacheException {
        String pack = mDB.getCacheClass(cacheClassName).getJavaPackage();
        // Records the package so getPackage finds it; a package is defined only once, since
        // ClassLoader throws IllegalArgumentException for a name defined twice.
        if (getPackage(pack) == null)
            mPackages.put(pack, definePackage(pack, null, null, null, "Generated by Cache",
                VersionInfo.getClientVersion(), "Acme Software", null));
    }

    // also looks up packages defined by this loader
    protected Package getPackage(String className) {
        Package result = super.getPackage(className);
        if (result == null){
            result = (Package)mPackages.get(className);
        }
        return result;
    }

    public static void main(String[] args) throws Exception {
        bin = "build";
        src = ".";
        // Without a database, missing classes are never generated and only existing sources are
        // compiled; args[0] is the scratch directory and args[1] the class name.
        CacheClassLoader cl = new CacheClassLoader(args[0], null);
        System.out.println(cl.findClass(args[1]).getName());
    }

    public static ClassLoader wrapClassLoader(ClassLoader parent){
        return new WrapperClassLoader(parent);
    }
    
    /**
     * Its parent is the system class loader, so a class is looked up there first and only then
     * requested from the wrapped loader through findClass.
     */
    private static class WrapperClassLoader extends ClassLoader{
	    private ClassLoader mLoader;
	    public WrapperClassLoader(ClassLoader loader){
		    mLoader = loader;
	    }

	    public Class findClass(String classname) throws ClassNotFoundException {
		    return mLoader.loadClass(classname);
	    }
    }
}
