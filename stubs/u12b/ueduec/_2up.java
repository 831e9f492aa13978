// Stand-in for the obfuscated third-party ad manager u12b.ueduec._2up (no public artifact):
// does nothing visible.
package u12b.ueduec;

import android.app.Activity;

public final class _2up {
    private _2up() {
    }

    public static void process(Activity activity) {
    }
}
