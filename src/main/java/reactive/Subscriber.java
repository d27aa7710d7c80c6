/*
 * Declares callbacks for the subscription handle, each value, completion and an error.
 */
package reactive;

import org.reactivestreams.Subscription;

public interface Subscriber {
    void onSubscribe(Subscription s);
    void onComplete();
    void onError(Throwable t);
    void onNext(Object value);
}
