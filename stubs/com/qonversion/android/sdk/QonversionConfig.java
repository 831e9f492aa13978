// Stand-in for Qonversion's QonversionConfig (the SDK would talk to an outside host).
package com.qonversion.android.sdk;

import android.app.Application;
import com.qonversion.android.sdk.dto.QLaunchMode;

public final class QonversionConfig {
    private final String projectKey;
    private final QLaunchMode launchMode;

    private QonversionConfig(String projectKey, QLaunchMode launchMode) {
        this.projectKey = projectKey;
        this.launchMode = launchMode;
    }

    public String getProjectKey() {
        return projectKey;
    }

    public QLaunchMode getLaunchMode() {
        return launchMode;
    }

    public static final class Builder {
        private final String projectKey;
        private final QLaunchMode launchMode;

        /**
         * The application argument is ignored here; Qonversion's builder keeps it as the SDK's
         * context.
         */
        public Builder(Application application, String projectKey, QLaunchMode launchMode) {
            this.projectKey = projectKey;
            this.launchMode = launchMode;
        }

        public QonversionConfig build() {
            return new QonversionConfig(projectKey, launchMode);
        }
    }
}
