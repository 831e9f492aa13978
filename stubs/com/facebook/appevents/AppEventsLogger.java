// Stand-in for the Facebook SDK's AppEventsLogger (the SDK is not served): no events leave the app.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }
}
