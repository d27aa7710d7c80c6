/*
 * Turns ViewModel UI events into calls on the owning BaseActivityVM; one instance is registered
 * per event stream, and type picks the action, 0 to 7 in the order BaseActivityVM registers them.
 * The payload's shape depends on type: a String for dialog and toast, unread for dismiss, finish
 * and back, and a Map keyed by CLASS, BUNDLE, RESULT or CANONICAL_NAME for navigation.
 */
package com.hh.hhlib.base;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import java.util.Map;

public final class ActivityUiEventObserver implements Observer<Object> {
    public final BaseActivityVM activity;
    public final int type;

    public ActivityUiEventObserver(BaseActivityVM baseActivityVM, int type) {
        this.type = type;
        this.activity = baseActivityVM;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object payload) {
        switch (this.type) {
            case 0:
                this.activity.showLd((String) payload);
                return;
            case 1:
                this.activity.showToast((String) payload);
                return;
            case 2:
                this.activity.ldDismiss();
                return;
            case 3:
                Map startArgs = (Map) payload;
                this.activity.startActivity((Class<?>) startArgs.get("CLASS"), (Bundle) startArgs.get("BUNDLE"));
                return;
            case 4:
                this.activity.finish();
                return;
            case 5:
                this.activity.onBackPressed();
                return;
            case 6:
                Map resultArgs = (Map) payload;
                // RESULT must hold an Integer, since it is unboxed as the request code.
                this.activity.startActivityForResult((Class<?>) resultArgs.get("CLASS"), ((Integer) resultArgs.get("RESULT")).intValue(), (Bundle) resultArgs.get("BUNDLE"));
                return;
            // Type 7 and any unlisted value open ContainerActivity.
            default:
                Map containerArgs = (Map) payload;
                this.activity.startContainerActivity((String) containerArgs.get("CANONICAL_NAME"), (Bundle) containerArgs.get("BUNDLE"));
                return;
        }
    }
}
