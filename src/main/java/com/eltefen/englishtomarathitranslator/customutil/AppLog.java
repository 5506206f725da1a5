/*
 * Thin static wrappers over android.util.Log at info and debug level, with the tag chosen by the
 * caller.
 */
package com.eltefen.englishtomarathitranslator.customutil;

import android.util.Log;

public abstract class AppLog {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
