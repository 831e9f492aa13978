// Stand-in for AppLovin MAX's MaxError (the SDK is not served); the stand-in ads never fail.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();

    Object getWaterfall();
}
