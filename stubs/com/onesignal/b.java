// Stand-in for the OneSignal push SDK, whose servers this machine can't reach: it only keeps the
// app id that it is initialised with.
package com.onesignal;

import android.content.Context;

public class b {
    static String appId;

    /**
     * Initialises push with the app id.
     */
    public static void c(Context context, String appId) {
        b.appId = appId;
    }
}
