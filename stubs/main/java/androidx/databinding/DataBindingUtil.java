/*
 * Part of the data-binding runtime stand-in (see ViewDataBinding): inflates layouts into their
 * bindings through the app's DataBinderMapperImpl and the mappers it depends on.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {

    private static final List<DataBinderMapper> sMappers = new ArrayList<>();

    private static synchronized List<DataBinderMapper> mappers() {
        if (sMappers.isEmpty()) {
            List<DataBinderMapper> pending = new ArrayList<>();
            pending.add(new DataBinderMapperImpl());
            while (!pending.isEmpty()) {
                DataBinderMapper mapper = pending.remove(0);
                sMappers.add(mapper);
                pending.addAll(mapper.collectDependencies());
            }
        }
        return sMappers;
    }

    /** No binding adapters component is set in this app. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        int childCount = attachToParent && parent != null ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            view = parent.getChildAt(childCount);
        }
        return bind(view, layoutId, bindingComponent);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(View root, int layoutId, DataBindingComponent bindingComponent) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }
}
