// Stand-in for AppLovin's AppLovinSdkConfiguration (the SDK is not served): the country is the
// device locale's.
package com.applovin.sdk;

import java.util.Locale;

public class AppLovinSdkConfiguration {
    public String getCountryCode() {
        return Locale.getDefault().getCountry();
    }
}
