/* Stand-in for Google Mobile Ads (com.google.android.gms.ads, not served): the members this app calls; every load answers no fill. */
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
