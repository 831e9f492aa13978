// Stand-in for Meta Audience Network's BuildConfig (the SDK is not served): a release build.
package com.facebook.ads;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    private BuildConfig() {
    }
}
