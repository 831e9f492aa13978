// Stand-in for the Facebook SDK's Profile (the SDK is not served): set by the stand-in login.
package com.facebook;

import android.net.Uri;

public final class Profile {
    private static Profile current;
    private final String id;
    private final String name;
    private final String photo;

    public Profile(String id, String name, String photo) {
        this.id = id;
        this.name = name;
        this.photo = photo;
    }

    public static Profile getCurrentProfile() {
        return current;
    }

    public static void setCurrentProfile(Profile profile) {
        current = profile;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Uri getProfilePictureUri(int width, int height) {
        return Uri.parse(photo);
    }
}
