package com.hh.hhlib.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.u_2;

import collections.HandleSet;

import disposables.DisposableBag;
import disposables.DisposableHandle;

import functions.ValueConsumer;

/**
 * Holds the UI event channel and the subscriptions handed in through accept(). Both are recreated
 * lazily if null.
 */
public final class BaseViewModel extends Z_2
        implements LifecycleViewModel, ValueConsumer {

    public UIChangeLiveData uiChangeLiveData;

    public UIChangeLiveData getUiChangeLiveData() {
        // Created on first use, so this getter never returns null.
        if (uiChangeLiveData == null) {
            uiChangeLiveData = new UIChangeLiveData();
        }
        return uiChangeLiveData;
    }


    public DisposableBag disposables = new DisposableBag(0);

    public BaseViewModel() {
    }

    @Override
    public final void accept(Object o) {
        // accept expects a DisposableHandle; any other non-null object throws ClassCastException.
        DisposableHandle disposable = (DisposableHandle) o;
        if (disposables == null) {
            disposables = new DisposableBag(0);
        }
        disposables.add(disposable);
    }

    @Override
    public final void f() {
        DisposableBag disposables = this.disposables;
        if (disposables != null && !disposables.disposed) {
            HandleSet containers;

            // The disposed flag is checked again under the lock and the set is detached there, so
            // only one caller takes it. Disposal itself runs outside the lock.
            synchronized(disposables) {
                if (disposables.disposed) {
                    return;
                }
                containers = (HandleSet) disposables.resources;
                disposables.resources = null;
            }
            DisposableBag.disposeAll(containers);

        }
    }

    @Override
    public void onCreate(u_2 owner) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onAny(u_2 owner, Lifecycle.Event event) {
    }
}
