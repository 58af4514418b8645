/* Stand-in for Google Mobile Ads (com.google.android.gms.ads, not served): the members this app calls; every load answers no fill. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Delivers a stand-in result on the main looper, as the SDK delivers its callbacks. */
final class NoFill {
    static final int ERROR_CODE_NO_FILL = 3;

    static LoadAdError error() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private NoFill() {}
}
