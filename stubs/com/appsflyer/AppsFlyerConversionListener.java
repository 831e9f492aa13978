// Stand-in for AppsFlyer's AppsFlyerConversionListener (the SDK would report to an outside host).
package com.appsflyer;

public interface AppsFlyerConversionListener {
}
