// Stand-in for AppsFlyer's AppsFlyerLib (the SDK would report to an outside host): events are
// only written to the log, and each one reports success.
package com.appsflyer;

import android.content.Context;
import android.util.Log;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import java.util.Map;

public class AppsFlyerLib {
    private static AppsFlyerLib instance;

    private AppsFlyerLib() {
    }

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) instance = new AppsFlyerLib();
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        return this;
    }

    public void start(Context context) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        logEvent(context, eventName, eventValues, null);
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues, AppsFlyerRequestListener listener) {
        Log.d("AppsFlyer", eventName + " " + eventValues);
        if (listener != null) listener.onSuccess();
    }
}
