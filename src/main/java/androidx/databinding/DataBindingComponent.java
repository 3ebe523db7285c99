package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler writes for each app: the binding
 * classes of the tree take it, and the app declares no instance binding adapters, so it has no
 * members.
 */
public interface DataBindingComponent {
}
