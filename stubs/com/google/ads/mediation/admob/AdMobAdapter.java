/* Stand-in for the AdMob mediation adapter class of Google Mobile Ads (not served): only its class
   object is used, as the key of AdRequest.Builder.addNetworkExtrasBundle. */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
