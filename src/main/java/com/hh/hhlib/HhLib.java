/*
 * One-time library setup from the Application: initializes Utils, tracks activities through
 * lifecycle callbacks and registers a connectivity receiver; each call registers another callback
 * and another receiver.
 */
package com.hh.hhlib;

import core.ActivityStackTracker;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.hh.hhlib.notwork.NetworkReceiverFactory;
import com.hh.hhlib.util.Utils;

public class HhLib {

    public static void init(Application application) {
        Utils.init(application);
        application.registerActivityLifecycleCallbacks(new ActivityStackTracker());
        // CONNECTIVITY_ACTION reaches only receivers registered at run time.
        application.registerReceiver(NetworkReceiverFactory.INSTANCE.invoke(),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
