package app.rx;

import C2.Observable;
import C2.ObservableTransformer;

public final class LifecycleTransformer implements ObservableTransformer {
    public final Observable observable;

    public LifecycleTransformer(Observable observable) {
        // Checked eagerly so a null fails at construction rather than later, when the transformer
        // is applied.
        if (observable == null) {
            throw new NullPointerException("observable == null");
        }
        this.observable = observable;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class cls = object.getClass();
            // An exact class match is required, so two transformers are equal only when they wrap
            // equal observables. hashCode follows the same rule.
            if (LifecycleTransformer.class == cls) {
                LifecycleTransformer lifecycleTransformer = (LifecycleTransformer) object;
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
