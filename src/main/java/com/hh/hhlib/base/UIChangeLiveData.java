/*
 * Groups the event streams that a view model posts and its screen observes, each a MutableLiveData
 * subclass. The fields start null and are created on demand through ensure by the observing
 * screen. The string constants are the keys of the Map payloads carried by the activity-start
 * events.
 */
package com.hh.hhlib.base;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

/**
 * The UI events that a BaseViewModel asks its screen for. Map payloads carry the keys below.
 */
public final class UIChangeLiveData {
    public static final String CLASS = "CLASS";
    public static final String BUNDLE = "BUNDLE";
    public static final String RESULT = "RESULT";
    public static final String CANONICAL_NAME = "CANONICAL_NAME";

    public Event<String> showDialogEvent;
    public Event<String> showToastEvent;
    public Event<Object> dismissDialogEvent;
    public Event<Map<String, Object>> startActivityEvent;
    public Event<Object> finishEvent;
    public Event<Object> onBackPressedEvent;
    public Event<Map<String, Object>> startActivityForResultEvent;
    public Event<Map<String, Object>> startContainerActivityEvent;

    /** The given event, or a new one where it is still null. */
    public static <T> Event<T> ensure(Event<T> event) {
        // ensure(null) gives a fresh Event, while ensure(existing) returns that same object, so
        // repeated calls never replace a stream that already has observers.
        return event == null ? new Event<>() : event;
    }

    /** One UI event stream. */
    public static final class Event<T> extends MutableLiveData<T> {
    }
}
