// Stand-in for the OneSignal push SDK, whose servers this machine can't reach: it only keeps the
// app id that it is initialised with.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    static String appId;

    /**
     * Initialises push with the app id.
     */
    public static void initWithContext(Context context, String appId) {
        // Only stored here; the SDK also initialises itself.
        OneSignal.appId = appId;
    }
}
