/*
 * Host stand-in for ARouter's route discovery under Robolectric. On a device ARouter lists the
 * classes of the app's dex files (dalvik.system.DexFile.entries(), backed by the native
 * getClassNameList) and picks those under com.alibaba.android.arouter.routes. The JVM host has no
 * dex: this shadow answers getClassNameList with the names of the classes of that package found on
 * the class path (its directories and jars, including the Class-Path of a manifest-only jar). The
 * other native methods ARouter reaches (opening and closing the dex) are left to Robolectric's
 * default, which does nothing.
 *
 * Registered in src/test/resources/robolectric.properties:  shadows=com.belveren.host.ShadowDexFile
 */
package com.belveren.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import dalvik.system.DexFile;

@Implements(DexFile.class)
public class ShadowDexFile {

    /** The package ARouter's generated route classes live in. */
    static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";

    @Implementation
    protected static String[] getClassNameList(Object cookie) {
        Set<String> names = new TreeSet<>();
        String dir = ROUTES_PACKAGE.replace('.', '/');
        for (File entry : classPathEntries()) {
            if (entry.isDirectory()) {
                scanDirectory(new File(entry, dir), ROUTES_PACKAGE, names);
            } else if (entry.isFile()) {
                scanJar(entry, dir, names);
            }
        }
        try {
            Enumeration<URL> urls = ShadowDexFile.class.getClassLoader().getResources(dir);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    scanDirectory(new File(url.toURI()), ROUTES_PACKAGE, names);
                } else if ("jar".equals(url.getProtocol())) {
                    JarURLConnection connection = (JarURLConnection) url.openConnection();
                    scanJar(new File(connection.getJarFileURL().toURI()), dir, names);
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("cannot list " + dir + " on the class path", e);
        }
        return names.toArray(new String[0]);
    }

    /** Entries of java.class.path, with the Class-Path of each jar's manifest added after it. */
    private static Set<File> classPathEntries() {
        Set<File> entries = new LinkedHashSet<>();
        for (String path : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            if (!path.isEmpty()) {
                addEntry(new File(path).getAbsoluteFile(), entries);
            }
        }
        return entries;
    }

    private static void addEntry(File file, Set<File> entries) {
        if (!entries.add(file) || !file.isFile()) {
            return;
        }
        try (JarFile jar = new JarFile(file)) {
            Manifest manifest = jar.getManifest();
            String classPath = manifest == null ? null : manifest.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
            if (classPath == null) {
                return;
            }
            for (String item : classPath.trim().split("\\s+")) {
                if (!item.isEmpty()) {
                    URL url = new URL(file.toURI().toURL(), item);
                    if ("file".equals(url.getProtocol())) {
                        addEntry(new File(url.toURI()), entries);
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            // Not a jar (or unreadable): it adds no entries.
        }
    }

    private static void scanDirectory(File dir, String packageName, Set<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                scanDirectory(file, packageName + "." + name, names);
            } else if (name.endsWith(".class")) {
                names.add(packageName + "." + name.substring(0, name.length() - ".class".length()));
            }
        }
    }

    private static void scanJar(File file, String dir, Set<String> names) {
        try (JarFile jar = new JarFile(file)) {
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith(dir + "/") && name.endsWith(".class")) {
                    names.add(name.substring(0, name.length() - ".class".length()).replace('/', '.'));
                }
            }
        } catch (IOException e) {
            // Not a jar (or unreadable): no route classes in it.
        }
    }
}
