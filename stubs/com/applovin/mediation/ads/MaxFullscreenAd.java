// Part of the AppLovin MAX stand-in (the SDK is not served): a full-screen ad that loads at once
// and, when shown, reports displayed and then hidden.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public abstract class MaxFullscreenAd implements MaxAd {
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    protected MaxAdListener listener;
    private boolean ready;

    protected MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        handler.post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        handler.post(() -> {
            if (listener != null) listener.onAdDisplayed(this);
        });
        onShown();
        handler.post(() -> {
            if (listener != null) listener.onAdHidden(this);
        });
    }

    protected void onShown() {
    }
}
