/*
 * Sends messages to Android's debug-level log under the fixed tag "LogUtils".
 */
package com.eltefen.englishtomarathitranslator.utils;

import android.util.Log;

public abstract class LogUtils {
    public static void log(String message) {
        Log.d("LogUtils", message);
    }
}
