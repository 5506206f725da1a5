// Stand-in for the Audience Network SDK's AdSettings: this machine has no ad network.
package com.facebook.ads;

public class AdSettings {
    static boolean debugBuild;

    public static void setDebugBuild(boolean debugBuild) {
        AdSettings.debugBuild = debugBuild;
    }
}
