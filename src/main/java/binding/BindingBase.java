package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.elnevio.android.R;

import java.lang.ref.ReferenceQueue;

import app.callbacks.IncludedLayouts;

/**
 * Base of the generated bindings: holds the root view, maps the tagged and id'd views of an
 * inflated layout into slots and runs the binding pass when one is requested.
 */
public abstract class BindingBase {

    private static final String BINDING_TAG_PREFIX = "binding_";

    /** Drained before each pass; references to bindings that were collected end up here. */
    public static final ReferenceQueue<BindingBase> REFERENCE_QUEUE = new ReferenceQueue<>();

    /** Rebinds a root that was detached when its pass came due. */
    public static final RootAttachListener ROOT_REATTACHED_LISTENER = new RootAttachListener();

    public final View root;
    public final BindingComponent bindingComponent;
    public final int localFieldCount;
    /** Set on an included binding: its passes run as part of the binding that includes it. */
    public BindingBase containingBinding;
    public boolean pendingRebind;
    private boolean executingPendingBindings;
    private final Runnable rebindRunnable = this::rebind;

    protected BindingBase(int localFieldCount, View root, BindingComponent bindingComponent) {
        this.localFieldCount = localFieldCount;
        this.root = root;
        this.bindingComponent = bindingComponent;
    }

    /** Sets the views of this binding from its fields. */
    protected abstract void executeBindings();

    /** Marks every field changed and asks for a pass. */
    public abstract void invalidateAll();

    /** True when a field has changed since the last pass. */
    public abstract boolean hasPendingBindings();

    public View getRoot() {
        return root;
    }

    /** Runs the pending pass now, from the outermost binding. */
    public void executePendingBindings() {
        if (containingBinding == null) {
            executeBindingsInternal();
        } else {
            containingBinding.executePendingBindings();
        }
    }

    /** Runs this binding's own pass, also when it is included in another. */
    public void executeBindingsInternal() {
        if (executingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executingPendingBindings = true;
        executeBindings();
        executingPendingBindings = false;
    }

    /** Posts a pass to the root view; passes asked for before it runs are merged into it. */
    public void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        root.post(rebindRunnable);
    }

    /** The posted pass: waits for a detached root to be attached again. */
    void rebind() {
        synchronized (this) {
            pendingRebind = false;
        }
        while (REFERENCE_QUEUE.poll() != null) {
        }
        if (!root.isAttachedToWindow()) {
            root.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
            root.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
            return;
        }
        executePendingBindings();
    }

    /** Ties this binding to its root view, so that it can be found again from the view. */
    public void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    public void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(R.id.dataBinding, this);
        }
    }

    /** The binding tied to view, or null. */
    public static BindingBase getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(R.id.dataBinding);
        return binding instanceof BindingBase ? (BindingBase) binding : null;
    }

    /**
     * Walks the layout under root and puts each view that a binding needs into its slot: the root
     * by its layout tag, views tagged binding_N in slot N, views with an id of viewsWithIds in the
     * slot it names, and the bindings of included layouts in the slots that includes names.
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static Object[] mapBindings(View[] roots, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = Integer.parseInt(tag.substring(underscore + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound && view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            if (indexInIncludes >= 0 && includes.layouts[indexInIncludes] != null
                    && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.startsWith("layout") && childTag.endsWith("_0") && childTag.indexOf('/') > 0) {
                    String name = childTag.substring(childTag.indexOf('/') + 1, childTag.length() - 2);
                    String[] layouts = includes.layouts[indexInIncludes];
                    for (int j = minInclude; j < layouts.length; j++) {
                        if (layouts[j].equals(name)) {
                            isInclude = true;
                            minInclude = j + 1;
                            int index = includes.indexes[indexInIncludes][j];
                            if (bindings[index] == null) {
                                bindings[index] = BindingInflater.bind(child,
                                        includes.layoutIds[indexInIncludes][j]);
                            }
                            break;
                        }
                    }
                }
            }
            if (!isInclude) {
                mapBindings(child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumeric(String s, int start) {
        if (start >= s.length()) {
            return false;
        }
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
