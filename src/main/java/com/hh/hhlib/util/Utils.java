/*
 * Stores the Application through init and hands it out as the Context; getContext throws until
 * init has run.
 */
package com.hh.hhlib.util;

import android.app.Application;
import android.content.Context;

/** Holds the application context for hhlib's helpers. */
public final class Utils {
    private static Application application;

    private Utils() {
    }

    public static void init(Application app) {
        // A later init replaces the stored application.
        application = app;
    }

    public static Context getContext() {
        if (application == null) {
            throw new IllegalStateException("HhLib.init has not been called");
        }
        return application;
    }
}
