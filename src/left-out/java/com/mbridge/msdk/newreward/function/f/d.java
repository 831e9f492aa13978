/*
 * Starts several loaders for one ad and hands the caller's callback a single outcome: the ready ad
 * or one error. Method a sets a fresh token, then starts one loader for the ad itself and seven
 * loaders for each resource returned by ad.s(). Each loader gets its own a_2 wrapper holding that
 * token. Every wrapper settles through e, which under the instance lock lets only the first settle
 * for the current token and drops the rest. A settled ready result is first reported with code 3
 * through c.a().b() and then passed to the callback.
 */
package com.mbridge.msdk.newreward.function.f;

import com.mbridge.msdk.newreward.a.b.f;
import com.mbridge.msdk.newreward.a.b.g;
import com.mbridge.msdk.newreward.a.b.h;
import com.mbridge.msdk.newreward.a.b.i;
import com.mbridge.msdk.newreward.a.b.j;
import com.mbridge.msdk.newreward.a.b.m;

import java.io.IOException;

public final class d {
    // set once the ad has been reported ready
    private volatile boolean a = false;
    // set once the load has been reported failed
    private volatile boolean b = false;
    // identifies the current load; wrappers from an earlier load no longer match it
    private volatile Object c = null;

    // Runs every resource loader; the first ready ad or final failure settles the callback.
    public final void a(com.mbridge.msdk.newreward.function.d.a.b ad, com.mbridge.msdk.newreward.a.b.b callback) {
        // Both flags are reset so this instance can run another load. Wrappers from an earlier
        // call hold that call's token and are ignored.
        synchronized (this) {
            this.a = false;
            this.b = false;
            this.c = new Object();
        }

        // The wrapper must be built after the token is replaced, because a_2's constructor copies
        // owner.c; built earlier, it would hold the previous call's token and be ignored by e.
        com.mbridge.msdk.newreward.a.b.b wrapper = new a_2(ad, this, callback);
        com.mbridge.msdk.newreward.a.b.a_2 loader = new com.mbridge.msdk.newreward.a.b.d();
        try {
            loader.a(ad, wrapper);
        } catch (IOException e) {
            // An IOException while starting a loader becomes an error with code 880020 sent
            // through the same wrapper. If ad.x() is already true at that moment, the wrapper
            // still settles the load as ready.
            wrapper.a(new com.mbridge.msdk.foundation.c.b(880020, e.getMessage()));
        }

        // If ad.s() returns no resources, only the ad-level loader above can settle the callback.
        for(com.mbridge.msdk.newreward.function.d.a.a_2 resource : ad.s()) {

            com.mbridge.msdk.newreward.a.b.b mWrapper = new a_2(ad, this, callback);
            com.mbridge.msdk.newreward.a.b.a_2 mLoader= new m();
            try {
                mLoader.a(resource, mWrapper);
            } catch (IOException e) {
                mWrapper.a(new com.mbridge.msdk.foundation.c.b(880020, e.getMessage()));
            }

            com.mbridge.msdk.newreward.a.b.b eWrapper = new a_2(ad, this, callback);
            com.mbridge.msdk.newreward.a.b.a_2 eLoader = new com.mbridge.msdk.newreward.a.b.e();
            try {
                eLoader.a(resource, eWrapper);
            } catch (IOException e) {
                eWrapper.a(new com.mbridge.msdk.foundation.c.b(880020, e.getMessage()));
            }

            com.mbridge.msdk.newreward.a.b.b fWrapper = new a_2(ad, this, callback);
            com.mbridge.msdk.newreward.a.b.a_2 fLoader = new f();
            try {
                fLoader.a(resource, fWrapper);
            } catch (IOException e) {
                fWrapper.a(new com.mbridge.msdk.foundation.c.b(880020, e.getMessage()));
            }

            com.mbridge.msdk.newreward.a.b.b hWrapper = new a_2(ad, this, callback);
            com.mbridge.msdk.newreward.a.b.a_2 hLoader = new h();
            try {
                hLoader.a(resource, hWrapper);
            } catch (IOException e) {
                hWrapper.a(new com.mbridge.msdk.foundation.c.b(880020, e.getMessage()));
            }

            com.mbridge.msdk.newreward.a.b.b iWrapper = new a_2(ad, this, callback);
            com.mbridge.msdk.newreward.a.b.a_2 iLoader = new i();
            try {
                iLoader.a(resource, iWrapper);
            } catch (IOException e) {
                // Startup failures of loaders i, g and j use code 880000, while the earlier
                // loaders use 880020.
                iWrapper.a(new com.mbridge.msdk.foundation.c.b(880000, e.getMessage()));
            }

            com.mbridge.msdk.newreward.a.b.b gWrapper = new a_2(ad, this, callback);
            com.mbridge.msdk.newreward.a.b.a_2 gLoader = new g();
            try {
                gLoader.a(resource, gWrapper);
            } catch (IOException e) {
                gWrapper.a(new com.mbridge.msdk.foundation.c.b(880000, e.getMessage()));
            }

            com.mbridge.msdk.newreward.a.b.b jWrapper = new a_2(ad, this, callback);
            com.mbridge.msdk.newreward.a.b.a_2 jLoader = new j();
            try {
                jLoader.a(resource, jWrapper);
            } catch (IOException e) {
                jWrapper.a(new com.mbridge.msdk.foundation.c.b(880000, e.getMessage()));
            }
        }
    }

    /**
     * The token check and the flag update happen under one lock, so two loaders finishing at once
     * cannot both settle. For example, a first call with ready true sets a and returns true, and a
     * later error with the same token returns false. Any token from an earlier call of a fails the
     * identity check.
     */
    private synchronized boolean e(Object token, boolean ready) {
        if (token != this.c || this.a || this.b) {
            return false;
        }
        if (ready) {
            this.a = true;
        } else {
            this.b = true;
        }
        return true;
    }

    private static final class a_2 implements com.mbridge.msdk.newreward.a.b.b {
        private com.mbridge.msdk.newreward.function.d.a.b a;
        private d b;
        private com.mbridge.msdk.newreward.a.b.b c_3;
        /**
         * Token copied from owner.c at construction, so it identifies the load this wrapper
         * belongs to.
         */
        private final Object e_4;

        public a_2(com.mbridge.msdk.newreward.function.d.a.b ad, d owner, com.mbridge.msdk.newreward.a.b.b callback) {
            this.a = ad;
            this.b = owner;
            this.c_3 = callback;
            this.e_4 = owner.c;
        }

        @Override
        public final void a(Object result) {
            final com.mbridge.msdk.newreward.function.d.a.b ad = this.a;
            final com.mbridge.msdk.newreward.a.b.b callback = this.c_3;
            // A result settles only when ad.x() reports the ad ready. Otherwise it is ignored
            // without marking failure, so later loaders can still complete the load.
            if (ad.x() && b.e(this.e_4, true)) {
                com.mbridge.msdk.newreward.function.e.c.a().b().a(ad.a(), ad.b(), ad.c(), ad.e(), 3);
                callback.a(ad);
            }
        }

        @Override
        public final void a(com.mbridge.msdk.foundation.c.b error) {
            final com.mbridge.msdk.newreward.function.d.a.b ad = this.a;
            final com.mbridge.msdk.newreward.a.b.b callback = this.c_3;
            // An error does not always fail the load. If ad.x() is already true, for example
            // because the other loaders finished first, e records ready and the callback receives
            // the ad instead of the error.
            final boolean ready = ad.x();
            if (b.e(this.e_4, ready)) {
                if (ready) {

                    com.mbridge.msdk.newreward.function.e.c.a().b().a(ad.a(), ad.b(), ad.c(), ad.e(), 3);
                    callback.a(ad);
                } else {
                    //error
                    callback.a(error);
                }
            }
        }
    }
}
