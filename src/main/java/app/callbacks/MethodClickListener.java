/*
 * Click listener that calls a public method with a single View parameter, named by handlerName, on
 * the nearest context in the host view's chain that declares it. The method is found by reflection
 * on the first click. It is then cached together with the context it was found on, so later clicks
 * invoke it directly.
 */
package app.callbacks;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodClickListener implements View.OnClickListener {
    public final View view;
    public final String handlerName;

    /**
     * Null until the first click. It is set once, together with handlerContext, and never cleared,
     * so a later change of the view's context is not seen.
     */
    public Method handler;
    public Context handlerContext;

    public MethodClickListener(View hostView, String handlerName) {
        this.view = hostView;
        this.handlerName = handlerName;
    }

    @Override
    public final void onClick(View viewClicked) {
        String errorMessage;
        if (handler == null) {
            View baseContext = view;
            Context context = baseContext.getContext();
            // Walk up the context wrappers until one declares the handler method.
            while (true) {
                // The chain ended without a match. The error names the view's class and, when the
                // view has an id, its resource entry name.
                if (context == null) {
                    int id = baseContext.getId();
                    if (id == View.NO_ID) {
                        errorMessage = "";
                    } else {
                        errorMessage = " with id '"
                                + baseContext.getContext().getResources().getResourceEntryName(id) + "'";
                    }
                    throw new IllegalStateException(
                            "Could not find method " + handlerName+ "(View) in a parent or ancestor Context for android:onClick "
                                    + "attribute defined on view " + baseContext.getClass() + errorMessage);
                }
                try {
                    // getMethod finds only public methods, inherited ones included, and restricted
                    // contexts are skipped. A missing method throws instead of returning null, so
                    // the catch moves the search on to the base context.
                    if (!context.isRestricted() && (handler = context.getClass().getMethod(
                            handlerName, View.class)) != null) {
                        handlerContext = context;
                        break;
                    }
                } catch (NoSuchMethodException ignored) {
                }
                // A context that is not a ContextWrapper has no base context, so the search stops
                // there.
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                } else {
                    context = null;
                }
            }
        }
        // An exception thrown by the handler arrives wrapped in InvocationTargetException and is
        // rethrown as IllegalStateException, with the cause kept.
        try {
            handler.invoke(handlerContext, viewClicked);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Could not execute method for android:onClick", e);
        }
    }
}
