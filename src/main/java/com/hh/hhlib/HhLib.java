package com.hh.hhlib;

import core.ActivityStackTracker;

import android.app.Application;

import com.hh.hhlib.util.Utils;

public class HhLib {

    /**
     * Call this once with the Application. Each call registers one more activity lifecycle
     * tracker.
     */
    public static void init(Application application) {
        Utils.init(application);
        application.registerActivityLifecycleCallbacks(new ActivityStackTracker());
    }
}
