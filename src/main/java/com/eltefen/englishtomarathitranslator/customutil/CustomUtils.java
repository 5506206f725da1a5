/*
 * Keeps three boolean switches in the shared preferences held by MarathiRedesignApp. init seeds
 * any switch that is missing as on, and isEnabled reads a switch.
 */
package com.eltefen.englishtomarathitranslator.customutil;

import android.app.Application;

import com.eltefen.englishtomarathitranslator.MarathiRedesignApp;

/**
 * The app's on/off settings, kept in MarathiRedesignApp.prefs. init must run after prefs is set.
 */
public abstract class CustomUtils {
    public static final String SOUND_KEY = "sound";
    public static final String soundSetting = "soundSetting";
    public static final String gameSoundSetting = "gameSoundSetting";

    /**
     * Gives each setting that hasn't been saved yet its default, on.
     */
    public static void init(Application application) {
        for (String key : new String[]{SOUND_KEY, soundSetting, gameSoundSetting}) {
            // The contains check keeps a saved false. A user who turned sound off stays off after
            // the next init.
            if (!MarathiRedesignApp.prefs.contains(key)) {
                MarathiRedesignApp.prefsEditor.putBoolean(key, true);
            }
        }
        // One apply after all the puts; SharedPreferences updates memory at once and writes the
        // file in the background.
        MarathiRedesignApp.prefsEditor.apply();
    }

    public static boolean isEnabled(String key) {
        // A key that init never seeded reads as false, so an unknown key counts as off.
        return MarathiRedesignApp.prefs.getBoolean(key, false);
    }
}
