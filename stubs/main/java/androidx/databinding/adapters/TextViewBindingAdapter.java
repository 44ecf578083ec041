/* Part of the data-binding runtime stand-in (see ViewDataBinding): the text adapter the bindings call. */
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets [text] unless the view already shows it, so a cursor in the text stays put. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == current || (text == null && current.length() == 0)) {
            return;
        }
        if (text != null && text.toString().contentEquals(current)) {
            return;
        }
        view.setText(text);
    }
}
