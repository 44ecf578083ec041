/* Part of the data-binding runtime stand-in (see ViewDataBinding): the component of binding adapters. */
package androidx.databinding;

public interface DataBindingComponent {
}
