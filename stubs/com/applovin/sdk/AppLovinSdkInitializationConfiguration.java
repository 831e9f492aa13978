// Stand-in for AppLovin's AppLovinSdkInitializationConfiguration (the SDK is not served).
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkInitializationConfiguration {
    private final String sdkKey;
    private final String mediationProvider;

    private AppLovinSdkInitializationConfiguration(Builder builder) {
        sdkKey = builder.sdkKey;
        mediationProvider = builder.mediationProvider;
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public static Builder builder(String sdkKey, Context context) {
        return new Builder(sdkKey);
    }

    public static class Builder {
        private final String sdkKey;
        private String mediationProvider;

        private Builder(String sdkKey) {
            this.sdkKey = sdkKey;
        }

        public String getMediationProvider() {
            return mediationProvider;
        }

        /**
         * Returns nothing in this stub, so calls cannot be chained, unlike AppLovin's builder,
         * which returns itself here.
         */
        public void setMediationProvider(String mediationProvider) {
            this.mediationProvider = mediationProvider;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration(this);
        }
    }
}
