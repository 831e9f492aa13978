// Stand-in for AppsFlyer's AppsFlyerRequestListener (the SDK would report to an outside host).
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int code, String message);
}
