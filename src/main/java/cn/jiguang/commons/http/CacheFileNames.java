/*
 * Holds fixed relative cache file paths, each placed under a "zx" directory and joined with the
 * platform's file separator. Interface fields are implicitly static and final, so these are shared
 * compile-time constants. Callers resolve them against a base directory of their own.
 */
package cn.jiguang.commons.http;

import java.io.File;

public interface CacheFileNames {
    public static final String rootDir = "zx" + File.separator;

    public static final String afmCacheFile = rootDir + "afm.cache";
    public static final String scCacheFile = rootDir + "sc.catch";
    public static final String lcCacheFile = rootDir + "lc.cache";
    public static final String adCacheFile = rootDir + "ad.cache";
    public static final String arCacheFile = rootDir + "ar.cache";
    public static final String abCacheFile = rootDir + "ab.cache";
    public static final String asCacheFile = rootDir + "as.cache";
    public static final String abkCacheFile = rootDir + "abk.cache";
    public static final String afbCacheFile = rootDir + "afb.cache";
    public static final String afsCacheFile = rootDir + "afs.cache";
    public static final String afbkCacheFile = rootDir + "afbk.cache";
    public static final String apCacheFile = rootDir + "ap.cache";

    public static final String esCacheFile = rootDir + "e_s.cache";
    public static final String esTempFile = rootDir + "e_s.temp";
}
