/* Stand-in for Google Mobile Ads (com.google.android.gms.ads, not served): the members this app calls; every load answers no fill. */
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
