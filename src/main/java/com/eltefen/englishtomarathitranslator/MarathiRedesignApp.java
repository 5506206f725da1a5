/*
 * Application subclass whose onCreate builds the database and opens the private preferences file
 * named by prefsName. It exposes that file and one editor through static fields, then sets up
 * messaging, push, utility and ad settings. playSound chooses a sound setting from its game
 * argument and plays a resource through a new MediaPlayer. The static fields stay null or zero
 * until onCreate has run, so code that reads them must run after application startup.
 */
package com.eltefen.englishtomarathitranslator;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaPlayer;

import com.eltefen.englishtomarathitranslator.customutil.CustomUtils;
import com.eltefen.englishtomarathitranslator.db.AppDatabase;
import com.eltefen.englishtomarathitranslator.utils.AdManager;
import com.eltefen.englishtomarathitranslator.utils.AppUtils;
import com.facebook.ads.AdSettings;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OneSignal;

public class MarathiRedesignApp extends Application {
    private static MarathiRedesignApp instance;
    private static AppUtils utilsHelper;
    AppDatabase database;
    public static SharedPreferences prefs = null;
    public static SharedPreferences.Editor prefsEditor = null;
    public static int counter = 0;
    public static Resources resources = null;
    /**
     * Name of the preferences file that onCreate opens with MODE_PRIVATE.
     */
    String prefsName = "DualApp";

    /**
     * game equal to "game" (any case) checks gameSoundSetting, anything else checks soundSetting.
     * Only value "play" starts playback. Both strings must be non-null. Each call creates a new
     * MediaPlayer, released when it has played or at once when it doesn't play.
     */
    public static void playSound(Activity activity, int file, String value, String game) {
        if (game.equalsIgnoreCase("game")) {
            if (CustomUtils.isEnabled(CustomUtils.gameSoundSetting)) {
                MediaPlayer mp = MediaPlayer.create(activity, file);
                if (mp.isPlaying()) {
                    mp.stop();
                }
                if (value.equalsIgnoreCase("play")) {
                    if (mp.isPlaying()) {
                        mp.stop();
                    }
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                    return;
                }
                mp.release();
                return;
            }
            return;
        }
        if (CustomUtils.isEnabled(CustomUtils.soundSetting)) {
            MediaPlayer mp2 = MediaPlayer.create(activity, file);
            if (mp2.isPlaying()) {
                mp2.stop();
            }
            if (value.equalsIgnoreCase("play")) {
                if (mp2.isPlaying()) {
                    mp2.stop();
                }
                mp2.setOnCompletionListener(MediaPlayer::release);
                mp2.start();
                return;
            }
            mp2.release();
        }
    }

    public AppDatabase getDatabase() {
        return this.database;
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Built before the preferences and CustomUtils setup; getDatabase returns null if called
        // before this line runs.
        this.database = new AppDatabase(this);
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        resources = getResources();
        // prefs and prefsEditor are static and set only here. All callers share one editor, so
        // edits from different places go into the same pending batch until it is committed or
        // applied.
        prefs = getApplicationContext().getSharedPreferences(this.prefsName, MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // Runs after resources and prefs are assigned, so CustomUtils sees both already set.
        CustomUtils.init(this);
        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID");
        utilsHelper = new AppUtils(this);
        // Passes AdManager.debugBuild on as the ad SDK's debug-build flag.
        AdSettings.setDebugBuild(AdManager.debugBuild);
    }
}
