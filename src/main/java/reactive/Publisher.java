/*
 * Declares a single subscribe method that takes a Subscriber to attach.
 */
package reactive;

public interface Publisher {
    void subscribe(Subscriber s);
}
