/*
 * Records every created activity in a static list and removes it on destruction, so the list holds
 * live activities in creation order. It does nothing until it is registered with the application's
 * lifecycle callbacks. Every other callback is empty.
 */
package core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Keeps the created activities in order, the newest last. */
public final class ActivityStackTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so the list is shared by all tracker objects and outlives any one of them.
     */
    private static final List<Activity> STACK = new ArrayList<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        STACK.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // remove drops the first equal entry, and an activity that was never added leaves the list
        // unchanged.
        STACK.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
