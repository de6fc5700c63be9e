/*
 * Lists the public class names under one classpath entry, a jar or a directory, by loading each
 * candidate through a URLClassLoader whose parent is the system class loader. getAllClassNames
 * sends each URL path ending in .jar to the zip scan and any other path to the recursive directory
 * scan. Both scans turn .class paths into dotted names, skip _Tie and _Stub names, load without
 * resolving, and keep public top-level or public static nested classes. findClass keeps what it
 * defines in _classes.
 */
package com.selberix.gateway;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ImportClassLoader extends URLClassLoader {
    /**
     * Class name to Class, written only by findClass under the loader's lock.
     */
    private Map _classes;

    private ImportClassLoader(URL[] urls) {
        super(urls, ClassLoader.getSystemClassLoader());
        _classes = new HashMap();
    }

    /**
     * File.toURL adds a trailing slash for an existing directory, so the URL path the directory
     * scan later splits on ends in a separator.
     */
    public static ImportClassLoader newInstance(String pathEntry) throws MalformedURLException {
        URL[] urls = new URL[]{(new File(pathEntry)).toURL()};
        return new ImportClassLoader(urls);
    }

    private String[] getClassNamesFromDir(String pathEntry) {
        List classes = new ArrayList();
        buildDirectoryTree(pathEntry, new File(pathEntry), classes);
        return (String[])classes.toArray(new String[0]);
    }

    private void buildDirectoryTree(String pathEntry, File file, List classes) {
        int i = 0;
        Object t = null;
        // listFiles gives null for a non-directory or on an I/O error, so that subtree adds
        // nothing.
        File[] list = file.listFiles();
        if (list == null) {
            return;
        }

        for(int i2 = 0; i2 < list.length; ++i2) {
            // The directory itself still goes through the checks below; its URL ends in a slash,
            // not .class, so it yields no name.
            if (list[i2].isDirectory()) {
                this.buildDirectoryTree(pathEntry, list[i2], classes);
            }

            // This uses the same file URL form as pathEntry, so splitting on pathEntry leaves the
            // relative part. With pathEntry "/lib/", "/lib/p/A.class" becomes
            // "file:/lib/p/A.class", element 1 is "p/A.class", and the class name is "p.A".
            // pathEntry is matched literally.
            String fileName = toURLString(list[i2].getPath());
            // The _Tie/_Stub test runs on the whole URL, so a match in any directory name also
            // excludes the file.
            if (fileName != null && fileName.indexOf("_Tie") == -1 && fileName.indexOf("_Stub") == -1) {
                String localClassName = changeFileNameToClassName(fileName.split(Pattern.quote(pathEntry))[1]);
                if (localClassName != null) {
                    // Loading with resolve false skips linking, and parent delegation means a
                    // class also visible to the system loader comes from there. Any Throwable,
                    // such as a linkage error, just leaves the class out.
                    try {
                        Class clazz = this.loadClass(localClassName, false);
                        int clazzModifier = clazz.getModifiers();
                        // only public classes; nested classes must also be static
                        if (!Modifier.isPublic(clazzModifier) || localClassName.indexOf("$") != -1 && !Modifier.isStatic(clazzModifier)) {
                            continue;
                        }

                        classes.add(localClassName);
                    } catch (Throwable th) {
                    }
                }
            }
        }

    }

    private String[] getClassNamesFromJar(String pathEntry) throws Exception {
        List classes = new ArrayList();
        ZipFile jar = null;
        File file = new File(pathEntry);
        // A missing, unreadable or directory path throws, whereas a jar that exists but fails to
        // open leaves jar null and gives an empty array.
        if (file.isDirectory() || !file.exists() || !file.canRead()) {
            throw new GatewayException("Jar file not found: " + pathEntry);
        }

        try {
            jar = new ZipFile(file);
        } catch (IOException ex) {
        }

        if (jar != null) {
            Enumeration entries = jar.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry)entries.nextElement();
                String fileName = entry.getName();
                // Entry names are already relative with '/' separators, so "p/A.class" gives
                // "p.A"; directory entries and other resources give null below.
                if (fileName != null && fileName.indexOf("_Tie.class") == -1 && fileName.indexOf("_Stub.class") == -1) {
                    String localClassName = changeFileNameToClassName(fileName);
                    if (localClassName == null) {
                        continue;
                    }

                    try {
                        Class clazz = this.loadClass(localClassName, false);
                        int clazzModifier = clazz.getModifiers();
                        // only public classes; nested classes must also be static
                        if (!Modifier.isPublic(clazzModifier) || localClassName.indexOf("$") != -1 && !Modifier.isStatic(clazzModifier)) {
                            continue;
                        }

                        classes.add(localClassName);
                    } catch (Throwable th) {
                    }
                }
            }
        }

        return (String[])classes.toArray(new String[0]);
    }

    public String[] getAllClassNames() throws Exception {
        URL[] urls = this.getURLs();
        List classes = new ArrayList();

        for(int i = 0; i < urls.length; ++i) {
            String pathEntry = null;
            // The scans receive the URL path, which the directory scan splits URL strings on.
            // Results are joined in URL order, and a GatewayException from the jar scan ends the
            // whole listing.
            pathEntry = urls[i].getPath();
            String[] tmpClasses;
            if (pathEntry.endsWith(".jar")) {
                tmpClasses = this.getClassNamesFromJar(pathEntry);
            } else {
                tmpClasses = this.getClassNamesFromDir(pathEntry);
            }

            if (tmpClasses != null && tmpClasses.length > 0) {
                classes.addAll(Arrays.asList(tmpClasses));
            }
        }

        return (String[])classes.toArray(new String[0]);
    }

    protected synchronized Class findClass(String name) throws ClassNotFoundException {
        Class rv = (Class)this._classes.get(name);
        if (rv == null) {
            // super.findClass throws ClassNotFoundException rather than returning null, so no null
            // is cached.
            rv = super.findClass(name);
            this._classes.put(name, rv);
        }

        return rv;
    }

    private static String toURLString(String pathname) {
        try {
            // A null here makes the directory scan skip the file.
            return pathname == null ? null : (new File(pathname)).toURL().toExternalForm();
        } catch (Exception e) {
            return null;
        }
    }

    private static String changeFileNameToClassName(String fileName) {
        if (fileName == null) {
            throw new IllegalArgumentException("File Name == null");
        } else {
            String className = null;
            // The suffix test ignores case and both separators become dots, so "p\A.CLASS" yields
            // "p.A"; any other name gives null.
            if (fileName.toLowerCase().endsWith(".class")) {
                String tmp = fileName.replace('/', '.').replace('\\', '.');
                className = tmp.substring(0, tmp.length() - ".class".length());
            }

            return className;
        }
    }
}
