/*
 * The constructor takes the Application but neither stores nor uses it.
 */
package com.eltefen.englishtomarathitranslator.utils;

import android.app.Application;

/**
 * Made once by MarathiRedesignApp.onCreate; it holds nothing that the app reads yet.
 */
public class AppUtils {
    public AppUtils(Application application) {
    }
}
