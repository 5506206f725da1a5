// Stand-in for the Audience Network SDK's InterstitialAd: it never loads, so it is never shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        // Always false here; the SDK's returns true once an ad has loaded.
        return false;
    }

    public void show() {
    }
}
