/*
 * Fires external intents from the wrapped Activity: a chooser to share the store listing, and
 * ACTION_VIEW for the store rating page, two store searches and the privacy policy address from
 * resources.
 */
package com.eltefen.englishtomarathitranslator.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.eltefen.englishtomarathitranslator.StringIds;

/**
 * Starts the share, store and policy intents of the menus and the settings screen.
 */
public class ShareMenuHelper {
    static final String STORE_URL = "https://play.google.com/store/";
    private final Activity activity;

    public ShareMenuHelper(Activity activity) {
        this.activity = activity;
    }

    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, STORE_URL + "apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share To.."));
    }

    public void rateApp() {
        // The market scheme is handled by the installed store app rather than the browser.
        view("market://details?id=" + activity.getPackageName());
    }

    public void educationApps() {
        view(STORE_URL + "search?q=education&c=apps");
    }

    public void entertainmentApps() {
        view(STORE_URL + "search?q=entertainment&c=apps");
    }

    public void privacyPolicy() {
        view(activity.getString(StringIds.privacy_policy_url));
    }

    /**
     * Every ACTION_VIEW link goes through this one method.
     */
    private void view(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
