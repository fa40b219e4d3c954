// Stand-in for KLog (com.socks.library.KLog): only the members this app calls.
package com.socks.library;

import android.util.Log;

/**
 * Log helper: when enabled, writes through android.util.Log, tagged with the calling class and
 * prefixed with the calling file, line and method.
 */
public final class KLog {

    private static boolean sShowLog = true;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        sShowLog = isShowLog;
    }

    public static void e(Object msg) {
        if (!sShowLog) {
            return;
        }
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        String className = caller.getClassName();
        String tag = className.substring(className.lastIndexOf('.') + 1);
        Log.e(tag, "[ (" + caller.getFileName() + ":" + caller.getLineNumber() + ")#"
                + caller.getMethodName() + " ] " + String.valueOf(msg));
    }
}
