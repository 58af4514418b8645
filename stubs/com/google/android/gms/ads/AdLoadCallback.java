/* Stand-in for Google Mobile Ads (com.google.android.gms.ads, not served): the members this app calls; every load answers no fill. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}
    public void onAdFailedToLoad(LoadAdError adError) {}
}
