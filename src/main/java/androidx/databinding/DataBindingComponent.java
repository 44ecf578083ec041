package androidx.databinding;

/**
 * The component of binding adapters, which the build tools write into each app: this one has none.
 */
public interface DataBindingComponent {
}
