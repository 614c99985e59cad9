// Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime, which no registry here serves).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = loadMapper();
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    // The app build generates androidx.databinding.DataBinderMapperImpl; it is loaded by name so this runtime compiles without it.
    private static DataBinderMapper loadMapper() {
        try {
            java.lang.reflect.Constructor<?> c = Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor();
            c.setAccessible(true);
            return (DataBinderMapper) c.newInstance();
        } catch (ReflectiveOperationException e) {
            // Thrown while sMapper is initialized, so the first use of DataBindingUtil fails with
            // ExceptionInInitializerError and later uses fail with NoClassDefFoundError.
            throw new IllegalStateException("No generated DataBinderMapperImpl", e);
        }
    }

    public static void setDefaultComponent(DataBindingComponent bindingComponent) {
        sDefaultComponent = bindingComponent;
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        return bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        final int childrenAdded = parent.getChildCount() - startChildren;
        if (childrenAdded == 1) return bind(component, parent.getChildAt(startChildren), layoutId);
        final View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) children[i] = parent.getChildAt(i + startChildren);
        return (T) sMapper.getDataBinder(component, children, layoutId);
    }
}
