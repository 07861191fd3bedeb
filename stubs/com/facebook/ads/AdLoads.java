// Part of the stand-in for the Facebook Audience Network SDK (an ad service): every load ends, on
// the main thread, in the listener's onError, as with no network.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class AdLoads {
    private AdLoads() {
    }

    static void fail(final Ad ad, final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(ad, AdError.NETWORK_ERROR);
            }
        });
    }
}
