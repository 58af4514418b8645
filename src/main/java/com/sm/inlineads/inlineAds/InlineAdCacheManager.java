/*
 * Keeps a bounded static pool of loaded banner views and hands them out in rotation. Served views
 * stay in the pool, so one view can be returned many times.
 */
package com.sm.inlineads.inlineAds;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class InlineAdCacheManager {
    public static final int MAX_CACHE = 8;
    private static final List<AdWrapper> adPool = new ArrayList<>();
    /**
     * Slot that getFreeAd returns next; it wraps to zero after the last slot.
     */
    private static int currentIndex = 0;
    public static class AdWrapper {
        public AdView adView;
        public long loadedTime;
        public AdWrapper(AdView adView) {
            this.adView = adView;
            this.loadedTime = System.currentTimeMillis();
        }
    }
    public static void addToCache(AdView adView) {
        // When the pool is full, the entry with the earliest load time is evicted before
        // appending, keeping the size at most MAX_CACHE.
        if (adPool.size() >= MAX_CACHE) {
            // Remove oldest loaded ad
            AdWrapper oldest = adPool.get(0);
            for (AdWrapper ad : adPool) {
                if (ad.loadedTime < oldest.loadedTime) {
                    oldest = ad;
                }
            }
            adPool.remove(oldest);
        }
        adPool.add(new AdWrapper(adView));
        System.out.println("Rectangle ad added to cache → " + adPool.size());
    }
    public static AdView getFreeAd() {
        if (adPool.isEmpty()) return null;
        var ad = adPool.get(currentIndex);
        // Example: with three ads and the cursor at 2, slot 2 is returned, the cursor becomes 0,
        // and the log shows 3 as the one-based slot served.
        currentIndex = (currentIndex + 1) % adPool.size();
        System.out.println("Serving ad from slot " + (currentIndex == 0 ? adPool.size() : currentIndex));
        return ad.adView;
    }
    /**
     * Only logs; the pool is unchanged.
     */
    public static void markAdFree(AdView adView) {
        System.out.println("Ad manually marked free: " + adView);
    }
    public static boolean hasAnyAd() {
        return !adPool.isEmpty();
    }

}
