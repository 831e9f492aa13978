// Stand-in for Qonversion's entry point (the SDK would talk to an outside host): initializing
// keeps the configuration and contacts nothing.
package com.qonversion.android.sdk;

public final class Qonversion {
    private static QonversionConfig config;

    private Qonversion() {
    }

    public static void initialize(QonversionConfig qonversionConfig) {
        config = qonversionConfig;
    }
}
