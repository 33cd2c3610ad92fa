// Stand-in for Tencent MMKV (com.tencent:mmkv), whose native core can't load on the JVM: a
// file-backed key-value store in the app's files dir (files/mmkv/mmkv.default, a properties file
// written on every change). It carries the real names and the R8-renamed ones the code calls:
// r=initialize, i=defaultMMKV, c=decodeBool, e/f=decodeString, o/q=encode, u=removeValueForKey.
package com.tencent.mmkv;

import android.content.Context;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Values are kept as text in one properties file and parsed back on read, unlike MMKV's
 * memory-mapped native store.
 */
public class MMKV {
    private static String rootDir;
    private static MMKV defaultInstance;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file != null && file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                values.clear();
            }
        }
    }

    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        defaultInstance = new MMKV(new File(dir, "mmkv.default"));
        return rootDir;
    }

    public static String r(Context context) { return initialize(context); }

    public static String getRootDir() { return rootDir; }

    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return defaultInstance;
    }

    public static MMKV i() { return defaultMMKV(); }

    private synchronized String get(String key) {
        return values.getProperty(key);
    }

    /**
     * The whole file is rewritten on every change; if the write fails this gives false, but the
     * in-memory value still holds the change.
     */
    private synchronized boolean put(String key, String value) {
        if (value == null) values.remove(key); else values.setProperty(key, value);
        if (file == null) return true;
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean encode(String key, boolean value) { return put(key, Boolean.toString(value)); }
    public boolean encode(String key, int value) { return put(key, Integer.toString(value)); }
    public boolean encode(String key, long value) { return put(key, Long.toString(value)); }
    public boolean encode(String key, String value) { return put(key, value); }

    public boolean o(String key, String value) { return encode(key, value); }
    public boolean q(String key, boolean value) { return encode(key, value); }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public boolean c(String key, boolean defaultValue) { return decodeBool(key, defaultValue); }

    public int decodeInt(String key, int defaultValue) {
        String v = get(key);
        try {
            return v == null ? defaultValue : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key) { return get(key); }

    public String decodeString(String key, String defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : v;
    }

    public String e(String key) { return decodeString(key); }
    public String f(String key, String defaultValue) { return decodeString(key, defaultValue); }

    public void removeValueForKey(String key) { put(key, null); }
    public void u(String key) { removeValueForKey(key); }

    /** SharedPreferences-style reads and writes, as MMKV offers them. */
    public int getInt(String key, int defValue) { return decodeInt(key, defValue); }

    public MMKV putInt(String key, int value) {
        encode(key, value);
        return this;
    }
}
