// Stand-in for the obfuscated third-party ad manager u12b.ueduec.bi (no public artifact): does
// nothing visible.
package u12b.ueduec;

import android.app.Activity;

public final class bi {
    private bi() {
    }

    public static void b(Activity activity) {
    }
}
