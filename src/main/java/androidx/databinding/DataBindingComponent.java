package androidx.databinding;

/**
 * The binding-adapter component that the data-binding compiler writes for an app; this app has
 * no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
