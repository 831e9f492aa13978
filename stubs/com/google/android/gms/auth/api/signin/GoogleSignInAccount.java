// Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth cannot sign in here).
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/**
 * An absent photo yields an empty Uri; Google Sign-In returns null.
 */
public class GoogleSignInAccount {
    private final String id;
    private final String displayName;
    private final String photo;

    GoogleSignInAccount(String id, String displayName, String photo) {
        this.id = id;
        this.displayName = displayName;
        this.photo = photo;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return Uri.parse(photo == null ? "" : photo);
    }
}
