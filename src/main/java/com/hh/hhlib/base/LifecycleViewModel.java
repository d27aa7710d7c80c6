/*
 * Declares lifecycle callbacks through the deprecated OnLifecycleEvent annotations, which the
 * lifecycle library dispatches once the implementer is added as an observer. ON_ANY fires for
 * every event in addition to the matching specific callback. Only onAny and onCreate receive the
 * owner.
 */
package com.hh.hhlib.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/** A view model that follows its screen's lifecycle once the screen adds it as an observer. */
@SuppressWarnings("deprecation")
public interface LifecycleViewModel extends LifecycleObserver {
    /**
     * onAny also gets the event, so a single method can tell every transition apart.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAny(LifecycleOwner owner, Lifecycle.Event event);

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();
}
