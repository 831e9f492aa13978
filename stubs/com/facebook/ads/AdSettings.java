// Stand-in for Meta Audience Network's AdSettings (the SDK is not served).
package com.facebook.ads;

import android.content.Context;

public final class AdSettings {
    private AdSettings() {
    }

    public static void turnOnSDKDebugger(Context context) {
    }

    public static void setTestMode(boolean enabled) {
    }
}
