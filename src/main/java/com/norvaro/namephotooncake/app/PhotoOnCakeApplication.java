/*
 * Application subclass that installs MultiDex before anything else loads. In onCreate it records
 * itself as a static singleton and app context. It lazily owns a single Volley RequestQueue, which
 * callers reach through addToRequestQueue; that method tags each request before queueing it.
 */
package com.norvaro.namephotooncake.app;

import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sm.smadlib.app.LibApplication;

import com.facebook.ads.AdSettings;

public class PhotoOnCakeApplication extends LibApplication {
    /**
     * Default request tag: a null or empty tag passed to addToRequestQueue is replaced by this
     * simple class name.
     */
    public static final String TAG = PhotoOnCakeApplication.class
            .getSimpleName();
    private static Context appContext;
    private static PhotoOnCakeApplication instance;

    private RequestQueue requestQueue;

    private void initLogFile() {
        // Path of the log file; currently unused
       String fullPath = getExternalFilesDir(null) + "/log4j.txt";
    }

    /**
     * Returns null until onCreate has assigned the instance.
     */
    public static synchronized PhotoOnCakeApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public RequestQueue getRequestQueue() {
        // Built on first use from the application context rather than an Activity; later calls
        // reuse the same queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so classes in secondary dex files can be loaded from
        // the start.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = this;

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");

        initLogFile();
    }
}
