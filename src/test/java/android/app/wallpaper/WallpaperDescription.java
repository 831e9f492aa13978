// Stands in for the Android 16 class android.app.wallpaper.WallpaperDescription, which Robolectric's
// ShadowWallpaperManager names in its signatures but the SDK 35 android-all jar lacks; without it
// WallpaperManager cannot be used under the test host. The app never uses it.
package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

public final class WallpaperDescription {
    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
