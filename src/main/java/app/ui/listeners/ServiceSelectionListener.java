/*
 * Sets the service on the free-config create screen, either from a service picked in a dialog or
 * from the result of a screen that returns one under the "Service" key. In both cases the
 * activity's selectedService is replaced, its info is bound to the view and the form is reset, in
 * that order.
 */
package app.ui.listeners;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import app.booking.ServiceSelectedListener;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.ui.activities.createPost.CreateFreeConfigActivity;
// Service selection listener.
public final class ServiceSelectionListener implements ActivityResultCallback,
    ServiceSelectedListener {

    public final CreateFreeConfigActivity activity;

    public ServiceSelectionListener(CreateFreeConfigActivity activity){
        this.activity = activity;
    }
    @Override
    public void onServiceSelected(Dialog dialog, Service2 service) {
        // A null dialog is accepted, so a service can be applied without any dialog to close.
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.selectedService = service;
        activity.bindServiceInfo();
        activity.resetForm();
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data;
            if ((data = activityResult.getData()) != null) {
                Bundle bundle = data.getExtras();
                try {
                    if (bundle != null) {
                        // selectedService takes whatever the bundle holds, even null, but binding
                        // and reset run only when it is non-null.
                        if ((activity.selectedService = bundle.getParcelable("Service")) != null) {
                            activity.bindServiceInfo();
                            activity.resetForm();
                        }
                    }
                } catch (Exception ignore) {
                }
            }
        }
    }
}
