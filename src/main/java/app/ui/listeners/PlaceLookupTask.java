/*
 * Runs one of two location jobs for the location-selection screen, chosen by the mode set at
 * construction, with payload holding that mode's input. Mode 0 treats the payload as a URL and
 * does a blocking HTTP GET. It parses the reply's predictions array into Place2 objects and posts
 * them to the main handler. Any other mode treats the payload as a Place, stores its coordinates
 * on the post model and updates the label. If a map exists, it also sends three camera updates.
 * Mode 0 must run off the UI thread, since Android forbids network calls there, and the place mode
 * touches views, so it must run on it.
 */
package app.ui.listeners;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.Gson;
import com.elnevio.android.data.models.Place2;
import com.elnevio.android.ui.activities.createPost.SelectLocationActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Objects;

import app.proxy.GoogleMapDelegateProxy;
import app.gmap.GoogleMapWrapper;
import app.cert.wrap.IMapCreator;
import app.cert.wrap.ObjectUnwrapper;
import app.map.ByteArrayUtil;
import app.map.ValueHolder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlaceLookupTask implements Runnable {
  public final int mode;
  /**
   * Holds a URL string for mode 0 and a Place for any other mode; a payload of the wrong type
   * makes the cast in run throw ClassCastException.
   */
  public final Object payload;
  public final SelectLocationActivity activity;

  public PlaceLookupTask(SelectLocationActivity activity, Object obj, int i) {
    this.mode = i;
    this.activity = activity;
    this.payload = obj;
  }

  @Override
  public final void run() {
    Object obj = this.payload;
    SelectLocationActivity activity = this.activity;
    switch (this.mode) {
      case 0:
        String urlString = (String) obj;
        int i = SelectLocationActivity.INITIAL_INDEX;
        activity.getClass();
        try {
          URL url = new URL(urlString);
          HttpURLConnection conn = (HttpURLConnection) url.openConnection();
          conn.setRequestMethod("GET");
          // Connect and read each time out after 15 seconds; a timeout throws, the outer catch
          // swallows it, and no results are posted.
          conn.setConnectTimeout(15000);
          conn.setReadTimeout(15000);
          conn.connect();

          // Read the response
          StringBuilder result = new StringBuilder();
          try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            try {
              String line;
              while ((line = reader.readLine()) != null) {
                result.append(line);
                // readLine strips line endings, so each line is rejoined with a newline before the
                // text reaches JSONObject.
                result.append("\n");
              }
            } finally {
              reader.close();
            }
          } finally {
            // disconnect runs after the reader closes, even when reading throws.
            conn.disconnect();
          }

          // Parse the JSON response
          JSONObject json = new JSONObject(result.toString());
          // A reply without predictions posts nothing to the handler.
          if (json.has("predictions")) {
            JSONArray predictionsArray = json.getJSONArray("predictions");
            Gson gson = new Gson();
            Type type = new PredictionListType().getType();
                  List<Place2> predictions = gson.fromJson(predictionsArray.toString(), type);
            // Parsing happens on this worker thread, and only the finished list goes to the UI
            // through mainHandler.
            activity.mainHandler.post(new LocationResultUpdater(activity, predictions, 0));

          }
        } catch (Exception e) {
          // Lookup failures are ignored
        }
        break;
      default:
        // A place without a location throws NullPointerException here, before any field on the
        // activity changes.
        Objects.requireNonNull(((Place) obj).getLocation());
        // Coordinates are stored in the model as strings, then parsed back below to build the
        // LatLng.
        activity.createPostModel.setLat(String.valueOf(((Place) obj).getLocation().latitude));
        activity.createPostModel.setLng(String.valueOf(((Place) obj).getLocation().longitude));
        activity.isSearchReady = false;
        activity.isFirstLaunch = true;
        activity.binding.locationText.setText(activity.createPostModel.getDescription());
        LatLng latLng = new LatLng(Double.parseDouble(activity.createPostModel.getLat()), Double.parseDouble(activity.createPostModel.getLng()));
        GoogleMapWrapper map = activity.mapWrapper;
        // With no map yet, only the model and the label are updated.
        if (map != null) {
          // Update the map camera for the selected place through the remote map delegates
          ValueHolder positionUpdate = ByteArrayUtil.forLatLng(latLng);
          try {
            zza mapDelegate = (GoogleMapDelegateProxy) map.delegate;
            IMapCreator positionObject = positionUpdate.value;
            Parcel data = mapDelegate.zza();
            zzc.zzg(data, positionObject);
            // Sends the update built by ByteArrayUtil.forLatLng to the map delegate as transaction
            // code 4.
            mapDelegate.zzc(4, data);
          } catch (RemoteException e) {
            // RemoteException is rethrown unchecked, so a failed binder call ends run and skips
            // the remaining camera steps.
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
          }
          GoogleMapWrapper zoomInMap = activity.mapWrapper;
          IMapCreator zoomInObject;
          try {
            zza factoryDelegate = ByteArrayUtil.delegate;
            // Each factory call needs ByteArrayUtil.delegate to be set; if it is null,
            // checkNotNull throws here, after the position update has already been sent.
            Preconditions.checkNotNull(factoryDelegate, "CameraUpdateFactory is not initialized");
            Parcel reply = factoryDelegate.zzJ(1, factoryDelegate.zza());
            zoomInObject = ObjectUnwrapper.fromBinder(reply.readStrongBinder());
            // The reply parcel is recycled once its binder has been read and wrapped.
            reply.recycle();
            Preconditions.checkNotNull(zoomInObject);
          } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
          }
          try {
            zza mapDelegate = (GoogleMapDelegateProxy) zoomInMap.delegate;
            Parcel data = mapDelegate.zza();
            zzc.zzg(data, zoomInObject);
            mapDelegate.zzc(5, data);
          } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
          }
          GoogleMapWrapper zoomMap = activity.mapWrapper;
          IMapCreator zoomObject;
          try {
            zza factoryDelegate = ByteArrayUtil.delegate;
            Preconditions.checkNotNull(factoryDelegate, "CameraUpdateFactory is not initialized");
            Parcel data = factoryDelegate.zza();
            // 15.0f is the only argument of factory call 4, and the binder it returns becomes the
            // object sent with code 7 below.
            data.writeFloat(15.0f);
            Parcel reply = factoryDelegate.zzJ(4, data);
            zoomObject = ObjectUnwrapper.fromBinder(reply.readStrongBinder());
            reply.recycle();
            Preconditions.checkNotNull(zoomObject);
          } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
          }
          try {
            zza mapDelegate = (GoogleMapDelegateProxy) zoomMap.delegate;
            Parcel data = mapDelegate.zza();
            zzc.zzg(data, zoomObject);
            // The final call writes the update, the int 2000 and a null object in that order, and
            // the remote side reads them in the same order.
            data.writeInt(2000);
            zzc.zzg(data, null);
            mapDelegate.zzc(7, data);
          } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
          }
        }
        break;
    }
  }
}
