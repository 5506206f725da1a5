/*
 * Each instance wraps one Activity, which it uses to create ad objects. Banners and the medium
 * rectangle are new AdView objects appended to a caller's container and loaded at once. The
 * interstitial is loaded by loadFullAd and shown by either show method only once isAdLoaded is
 * true.
 */
package com.eltefen.englishtomarathitranslator.utils;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

/**
 * The app's ads on Audience Network: banners, a medium rectangle for the native slot and one
 * interstitial that all instances share, so one screen may load it and another show it.
 */
public class AdManager {
    public static boolean debugBuild = false;
    static final String BANNER_ID = "YOUR_BANNER_PLACEMENT_ID";
    static final String NATIVE_ID = "YOUR_NATIVE_PLACEMENT_ID";
    static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    /**
     * Static, so any instance's loadFullAd replaces it; it keeps the activity that was passed when
     * it was created.
     */
    private static InterstitialAd interstitialAd;
    private final Activity activity;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    public void initialize() {
        AudienceNetworkAds.initialize(activity);
    }

    public void loadBannerAd(FrameLayout container) {
        // Same as loadBanner, but restricted to a FrameLayout container.
        loadBanner(container);
    }

    public void loadBanner(ViewGroup container) {
        loadAdView(container, BANNER_ID, AdSize.BANNER_HEIGHT_50);
    }

    public void loadNativeAd(FrameLayout container) {
        loadAdView(container, NATIVE_ID, AdSize.RECTANGLE_HEIGHT_250);
    }

    private void loadAdView(ViewGroup container, String placementId, AdSize size) {
        AdView adView = new AdView(activity, placementId, size);
        // Each call appends a new AdView, so calling twice on one container leaves two ads in it.
        container.addView(adView);
        adView.loadAd();
    }

    public void loadFullAd() {
        // Replaces the earlier interstitial even if it was never shown.
        interstitialAd = new InterstitialAd(activity, INTERSTITIAL_ID);
        interstitialAd.loadAd();
    }

    /**
     * Shows the shared interstitial when one has loaded.
     */
    public void showFullAd() {
        // Loads nothing; when no ad is ready, the call does nothing.
        if (fullAdLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Shows a loaded interstitial, or starts loading one for the next call.
     */
    public void showInterstitialAd() {
        if (fullAdLoaded()) {
            interstitialAd.show();
        } else {
            // Loading is asynchronous, so the call that starts a load shows nothing, and a later
            // call shows the ad once it has loaded.
            loadFullAd();
        }
    }

    private static boolean fullAdLoaded() {
        // Null before the first loadFullAd, which counts as not loaded.
        return interstitialAd != null && interstitialAd.isAdLoaded();
    }
}
