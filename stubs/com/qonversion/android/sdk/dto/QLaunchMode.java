// Stand-in for Qonversion's QLaunchMode (the SDK would talk to an outside host).
package com.qonversion.android.sdk.dto;

public enum QLaunchMode {
    Analytics,
    SubscriptionManagement
}
