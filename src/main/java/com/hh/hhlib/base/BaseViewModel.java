/*
 * Base ViewModel that owns two resources for its screen: a lazily created UIChangeLiveData that
 * the base activity observes, and a CompositeDisposable that collects subscriptions handed to
 * accept and is disposed of when the ViewModel is cleared. The lifecycle methods are empty hooks
 * for subclasses.
 */
package com.hh.hhlib.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public class BaseViewModel extends ViewModel
        implements LifecycleViewModel, Consumer<Object> {

    public UIChangeLiveData uiChangeLiveData;

    public UIChangeLiveData getUiChangeLiveData() {
        // Created on first access, so every caller, including the activity registering its
        // observers, shares one instance.
        if (uiChangeLiveData == null) {
            uiChangeLiveData = new UIChangeLiveData();
        }
        return uiChangeLiveData;
    }


    public CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel() {
    }

    @Override
    public final void accept(Object o) {
        // accept expects a Disposable; any other non-null object throws ClassCastException.
        Disposable disposable = (Disposable) o;
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public final void onCleared() {
        CompositeDisposable disposables = this.disposables;
        // CompositeDisposable checks its disposed flag again under its lock and detaches the set
        // there, so only one caller disposes of it.
        if (disposables != null && !disposables.isDisposed()) {
            // Once disposed, an RxJava CompositeDisposable disposes of anything later passed to
            // add at once instead of holding it.
            disposables.dispose();
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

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
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
    }
}
