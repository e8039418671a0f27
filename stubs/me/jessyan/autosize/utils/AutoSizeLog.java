/*
 * Stand-in for AndroidAutoSize's log switch (me.jessyan:autosize is not served): only the member
 * the app calls.
 */
package me.jessyan.autosize.utils;

public final class AutoSizeLog {
    private static boolean debug;

    private AutoSizeLog() {
    }

    /**
     * Always false: unlike AndroidAutoSize, this stub has no setDebug.
     */
    public static boolean isDebug() {
        return debug;
    }
}
