/* Stand-in for Google Mobile Ads (com.google.android.gms.ads, not served): the members this app calls; every load answers no fill. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    /** Completes on the main looper with no mediation adapters. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        NoFill.post(() -> {
            if (listener != null) listener.onInitializationComplete(Collections::emptyMap);
        });
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }

    private MobileAds() {}
}
