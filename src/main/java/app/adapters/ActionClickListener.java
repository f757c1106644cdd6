/*
 * Handles clicks for several adapters through one listener. The kind field chooses the action, and
 * target holds the adapter whose listener or host receives it. Kind 0 hands the item at position
 * to a color pick listener, and kind 1 reports the position. Kind 2 picks a place prediction and
 * fetches its details, kind 3 removes a selected image from the upload screen, and any other value
 * reports the position to a date listener. The target's class must match the kind, because each
 * branch casts it without a check.
 */
package app.adapters;

import android.os.RemoteException;
import android.view.View;

import app.adapter2.EditorAdapter;
import app.adapter2.MultiTypeAdapter;
import app.gmap.GoogleMapWrapper;
import app.proxy.GoogleMapDelegateProxy;
import listeners.ColorPickListener;
import app.ui.listeners.PhotoPickListener;
import app.ui.listeners.CallbackDispatcher;
import app.ui.listeners.LocationSuccessListener;
import app.update.AppUtils;
import app.widget.FailureHandler;
import com.google.android.gms.internal.maps.zza;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.elnevio.android.data.models.Place2;
import com.elnevio.android.ui.activities.createPost.SelectLocationActivity;
import com.elnevio.android.ui.activities.createPost.UploadPostActivity;

import java.util.Arrays;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public ActionClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The position is the one captured when the listener was made; it is not read again from
        // the view at click time.
        final int pos = this.position;
        final Object target = this.target;
        switch (kind) {
            case 0:
        MultiListAdapter adapter = (MultiListAdapter) target;
        // Any exception from the lookup or the callback, such as an index past the end of the
        // list, is dropped, so the click does nothing.
        try {
            ((ColorPickListener) adapter.listener).onPicked(((List) adapter.dataSource).get(pos));
        } catch (Exception ex) {
        }
                break;
            case 1:
                ((OnPositionListener) ((MultiTypeAdapter) target).listener).onSelected(pos);
                break;
            case 2:
                CallbackDispatcher dispatcher = (CallbackDispatcher) ((PlaceEmojiAdapter) target).getListener();
                SelectLocationActivity activity = (SelectLocationActivity) dispatcher.target;
                AppUtils.hideKeyboard(activity.context);
                GoogleMapWrapper googleMap = activity.mapWrapper;
                // The map step is skipped while the map wrapper is not yet set, and a
                // RemoteException from it is rethrown as an unchecked exception.
                if (googleMap != null) {
                    try {
                        // calls the map delegate directly over its binder
                        zza delegate = (GoogleMapDelegateProxy) googleMap.delegate;
                        delegate.zzc(14, delegate.zza());
                    } catch (RemoteException e) {
                        throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
                    }
                }
                // The chosen prediction is kept on the activity before its place id is used for
                // the fetch.
                activity.createPostModel = (Place2) activity.predictions.get(pos);
                // Only the location, formatted address and display name are requested.
                List list = Arrays.asList(new Place.Field[]{Place.Field.LOCATION, Place.Field.FORMATTED_ADDRESS,
                        Place.Field.DISPLAY_NAME});
                FetchPlaceRequest request = FetchPlaceRequest.builder(activity.createPostModel.getPlaceId(), list).build();
                // The fetch runs asynchronously: success goes to LocationSuccessListener with the
                // activity, and failure goes to FailureHandler.
                activity.placesClient.fetchPlace(request).addOnSuccessListener(new LocationSuccessListener(activity, 1))
                        .addOnFailureListener(new FailureHandler(2));
                break;
            case 3:
                PhotoPickListener actionHandler = (PhotoPickListener) ((EditorAdapter) target).host;
                // With no host set, the click is ignored; otherwise remove(int) drops the image at
                // that index and the whole list is redrawn.
                if(actionHandler != null){
                    UploadPostActivity uploader = actionHandler.activity;
                    uploader.selectedImages.remove(pos);
                    uploader.mediaAdapter.notifyDataSetChanged();
                }
                break;
            default:
                ((OnDateSelectedListener) ((VenueSectionAdapter) target).extra).onPositionSelected(pos);
                break;
        }
    }
}
