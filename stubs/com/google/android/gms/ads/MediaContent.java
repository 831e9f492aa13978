// Stand-in for Google Mobile Ads' MediaContent (the SDK is not served); the stand-in native ads have none.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    Drawable getMainImage();

    VideoController getVideoController();
}
