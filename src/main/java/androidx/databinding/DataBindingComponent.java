package androidx.databinding;

/**
 * The app's binding-adapter component, as the data-binding compiler writes it when no binding
 * adapter needs one.
 */
public interface DataBindingComponent {
}
