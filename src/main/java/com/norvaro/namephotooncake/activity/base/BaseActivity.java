package com.norvaro.namephotooncake.activity.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the older screens. The first commit imported it from four packages (ads.core.base,
 * com.ads.base, common.ads.base, lib.ads.ui); this is the one class behind them.
 */
public class BaseActivity extends AppCompatActivity {
}
