// Stand-in for the Audience Network SDK's initialiser: there is no ad network to reach here.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Empty here; the SDK's version initialises the SDK.
     */
    public static void initialize(Context context) {
    }
}
