package binding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Inflates a layout and returns the binding that the app's mapper builds for it. */
public final class BindingInflater {

    /** The app's mapper, loaded by name as the generated mapper of a module is. */
    private static final String APP_MAPPER = "com.elnevio.android.DataBinderMapperImpl";

    private static List<DataBinderMapper> mappers;

    private BindingInflater() {
    }

    private static synchronized List<DataBinderMapper> mappers() {
        if (mappers == null) {
            DataBinderMapper app;
            try {
                app = (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to load the binding mapper " + APP_MAPPER, e);
            }
            List<DataBinderMapper> all = new ArrayList<>();
            all.add(app);
            all.addAll(app.collectDependencies());
            mappers = all;
        }
        return mappers;
    }

    /** Inflates layoutId under parent without attaching it. */
    public static <T extends BindingBase> T inflate(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(layoutId, parent, false), layoutId);
    }

    /** Inflates layoutId with the context of view, under parent without attaching it. */
    public static <T extends BindingBase> T inflate(View view, int layoutId, ViewGroup parent) {
        return inflate(layoutId, LayoutInflater.from(view.getContext()), parent);
    }

    /** Sets layoutId as the content of activity. */
    public static <T extends BindingBase> T inflate(Activity activity, int layoutId) {
        return setContentView(activity, layoutId);
    }

    /** Sets layoutId as the content of activity and binds it. */
    public static <T extends BindingBase> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int count = content.getChildCount();
        if (count == 1) {
            return bind(content.getChildAt(count - 1), layoutId);
        }
        View[] views = new View[count];
        for (int i = 0; i < count; i++) {
            views[i] = content.getChildAt(i);
        }
        return bind(views, layoutId);
    }

    /** The binding of an inflated layout; a root that is bound already keeps its binding. */
    @SuppressWarnings("unchecked")
    public static <T extends BindingBase> T bind(View root, int layoutId) {
        BindingBase existing = BindingBase.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        for (DataBinderMapper mapper : mappers()) {
            BindingBase binding = mapper.getDataBinder(root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends BindingBase> T bind(View[] roots, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            BindingBase binding = mapper.getDataBinder(roots, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }
}
