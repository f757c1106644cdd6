package binding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Builds the binding of a layout from its inflated root view. */
public abstract class DataBinderMapper {

    /** The binding for a layout whose root is view, or null when the layout is not known here. */
    public abstract BindingBase getDataBinder(View view, int layoutId);

    /** The binding for a merge layout whose roots are views, or null. */
    public abstract BindingBase getDataBinder(View[] views, int layoutId);

    /** Mappers of other modules that are asked when this one does not know a layout. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
