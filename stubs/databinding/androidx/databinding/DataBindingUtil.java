// Stand-in for the data binding runtime's androidx.databinding.DataBindingUtil (not served here):
// only inflate(inflater, layoutId, parent, attachToParent).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    /** The app's mapper (main code, generated), which also reaches its dependencies' mappers. */
    private static final DataBinderMapper mapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /**
     * Inflates layoutId and returns its binding, or null when no mapper knows the layout.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        // Ignores attachToParent; the library attaches the view to parent when it is true.
        View root = inflater.inflate(layoutId, parent, false);
        return (T) mapper.getDataBinder(null, root, layoutId);
    }
}
