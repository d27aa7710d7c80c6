/*
 * Wraps a stream so that it ends once a separate signal Observable emits. Equality, hashing and
 * toString all rest on that signal alone.
 */
package app.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

public final class LifecycleTransformer implements ObservableTransformer {
    public final Observable observable;

    public LifecycleTransformer(Observable observable) {
        // Fails at construction, not later when apply subscribes, if no signal is supplied.
        if (observable == null) {
            throw new NullPointerException("observable == null");
        }
        this.observable = observable;
    }

    /**
     * The upstream stops when observable emits.
     */
    @Override
    public final ObservableSource apply(Observable upstream) {
        // On the signal's first item, takeUntil disposes the upstream and completes downstream. An
        // error from the signal is passed downstream as an error.
        return upstream.takeUntil(observable);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class cls = object.getClass();
            // An exact class match is required, so only another LifecycleTransformer can be equal.
            if (LifecycleTransformer.class == cls) {
                LifecycleTransformer lifecycleTransformer = (LifecycleTransformer) object;
                // Two transformers are equal when their signal Observables are equal, matching
                // hashCode below.
                return this.observable.equals(lifecycleTransformer.observable);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.observable.hashCode();
    }

    @Override
    public final String toString() {
        return "LifecycleTransformer{observable=" + this.observable + "}";
    }
}
