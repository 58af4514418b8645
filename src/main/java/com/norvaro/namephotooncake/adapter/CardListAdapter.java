/*
 * Reuses FrameListAdapter's URL grid and supplies only the tap handler. The tapped row's position
 * goes into the "pos" extra of an intent for CakeCardsPreviewActivity. That screen starts through
 * AdHelper's interstitial step.
 */
package com.norvaro.namephotooncake.adapter;

import android.app.Activity;
import android.content.Intent;

import com.norvaro.namephotooncake.activity.CakeCardsPreviewActivity;
import com.norvaro.namephotooncake.activity.base.AdHelper;

import java.util.ArrayList;

/**
 * Card grid; a tap opens the card pager at that card.
 */
public class CardListAdapter extends FrameListAdapter {
    public CardListAdapter(Activity activity, ArrayList<String> cards) {
        super(cards, (view, position) -> {
            Intent intent = new Intent(activity, CakeCardsPreviewActivity.class);
            intent.putExtra("pos", position);
            AdHelper.startActivityWithAd(activity, intent);
        });
    }
}
