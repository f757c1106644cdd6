/*
 * Implements many callback interfaces in one class and uses an int kind, fixed in the constructor,
 * to choose behavior inside some of them. As a component factory it either forwards to a registrar
 * component's factory or builds an interceptor dispatcher around a lazily created shared adapter.
 * Its other methods serialize a messaging event to bytes, map a Task to a fixed integer, return a
 * completed Task, or receive results without using them.
 */
package app.registry;

import android.util.SparseIntArray;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.elnevio.android.data.models.Attachment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.camera.CameraFragment;

import com.google.firebase.components.ComponentContainer;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import com.google.firebase.components.ComponentFactory;

import app.adapters.OnImageSelectedListener;

import app.adapter.DelegatingAdapter;
import interceptors.Interceptor;
import interceptors.InterceptorDispatcher;

import javax.inject.Provider;

import com.google.android.datatransport.Transformer;


public final class ResultAdapter implements ComponentFactory, SuccessContinuation, Continuation, com.google.firebase.inject.Provider,
        Provider, ActivityResultCallback, OnImageSelectedListener, Transformer {
    /**
     * Read only by create, then(Task) and onActivityResult; the other methods behave the same for
     * every kind.
     */
    public final int kind;

    public ResultAdapter(int i) {
        this.kind = i;
    }

    @Override
    public void onImageSelected(Attachment attachment) {
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 12: {
                Map map = (Map) obj;
                SparseIntArray orientations = CameraFragment.ORIENTATIONS;
                // Checks whether every permission was granted; the outcome is not used further.
                Iterator iterator = map.values().iterator();
                boolean allGranted = true;
                while (iterator.hasNext()) {
                    Boolean granted = (Boolean) iterator.next();
                    // Once any value is false, allGranted stays false, so {true, false, true} ends
                    // false; an empty map leaves it true.
                    if (!allGranted || !granted) {
                        allGranted = false;
                    }
                }
                return;
            }
            default: {
                ActivityResult activityResult = (ActivityResult) obj;
                return;
            }
        }
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // Kinds 0, 1 and 3 each build a new registrar and call create on the factory of its first
        // component.
        switch (this.kind) {
            case 0:
                return new TransportRegistrar().getComponents().get(0).getFactory().create(componentContainer);
            case 1:
                return new FirebaseDynamicLinkRegistrar().getComponents().get(0).getFactory().create(componentContainer);
            case 3:
                return new FirebaseInstallationsRegistrar().getComponents().get(0).getFactory().create(componentContainer);
            case 8: {
                // Gathers every Interceptor in the container and hands that set to the dispatcher
                // together with the shared adapter.
                Set setOf = componentContainer.setOf(Interceptor.class);
                DelegatingAdapter delegatingAdapter = DelegatingAdapter.INSTANCE;
                // The second read under the class lock makes a thread that waited on the lock
                // reuse an adapter another thread has just stored, instead of building its own.
                if (delegatingAdapter == null) {
                    synchronized (DelegatingAdapter.class) {
                        delegatingAdapter = DelegatingAdapter.INSTANCE;
                        if (delegatingAdapter == null) {
                            delegatingAdapter = new DelegatingAdapter(0);
                            DelegatingAdapter.INSTANCE = delegatingAdapter;
                        }
                    }
                }
                return new InterceptorDispatcher(setOf, delegatingAdapter);
            }
            // Kind 10 uses the sessions registrar's second component; every kind not listed,
            // including 2, falls to the default and uses its first component.
            case 10:
                return new FirebaseSessionsRegistrar().getComponents().get(1).getFactory().create(componentContainer);
            default:
                return new FirebaseSessionsRegistrar().getComponents().get(0).getFactory().create(componentContainer);
        }
    }

    @Override
    public Object apply(Object obj) {
        MessagingClientEventExtension event = (MessagingClientEventExtension) obj;
        // Serializes into an in-memory buffer; if writeTo throws, the bytes written up to that
        // point are still returned.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            event.writeTo(stream);
        } catch (IOException e) {
            // Writing to an in-memory stream; the error is ignored.
        }
        return stream.toByteArray();
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }

    @Override
    public Object then(Task task) {
        // Kind 4 gives the boxed value 403 and every other kind gives -1; the task itself is never
        // read.
        switch (this.kind) {
            case 4:
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public Task then(Object obj) {
        BottomSheetDialog dialog = (BottomSheetDialog) obj;
        // Ignores the dialog and returns a Task that has already completed successfully with a
        // null result.
        return Tasks.forResult(null);
    }
}
