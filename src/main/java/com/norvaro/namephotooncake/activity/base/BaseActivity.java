package com.norvaro.namephotooncake.activity.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base activity of the older screens.
 */
public class BaseActivity extends AppCompatActivity {
}
