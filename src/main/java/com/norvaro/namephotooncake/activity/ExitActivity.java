/*
 * Leaves the app for the launcher. onCreate finishes the held WelcomeActivity instance, if there
 * is one. After 1.5 seconds the screen finishes itself and passes a home-category intent to
 * AdHelper.startHomeIntent.
 */
package com.norvaro.namephotooncake.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.norvaro.namephotooncake.activity.base.AdHelper;
import com.norvaro.namephotooncake.activity.base.BaseActivity;

public class ExitActivity extends BaseActivity {

    private void exitToHome() {
        // The Handler is created on the main thread, so the runnable runs there 1500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AdHelper.startHomeIntent(intent);

            }
        }, 1500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (WelcomeActivity.instance != null)
            WelcomeActivity.instance.finish();
        exitToHome();
    }
}
