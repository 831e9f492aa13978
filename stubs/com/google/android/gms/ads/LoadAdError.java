// Stand-in for Google Mobile Ads' LoadAdError (the SDK is not served); the stand-in ads never fail to load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
