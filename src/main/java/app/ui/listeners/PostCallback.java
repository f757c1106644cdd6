/*
 * Serves CreateFreeActivity as a Retrofit callback, a dialog callback and an activity-result
 * callback at once, with mode choosing the behaviour. For requests, mode 0 handles the reply to a
 * post submission, and any other mode handles a mention user search that updates paging fields,
 * mentionUsers and isSearching. As a result callback, mode 1 takes an edited image path and any
 * other mode takes a picked location. onConfirm closes the form after the success dialog.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elnevio.android.R;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity;

import app.core2.DialogCallback;
import app.network.api.NoConnectionException;
import com.elnevio.android.ui.activities.MainActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.update.AppUtils;

import java.util.ArrayList;
import java.util.Collection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PostCallback implements Callback, DialogCallback, ActivityResultCallback {

	public final int mode;
	public final CreateFreeActivity activity;

	public PostCallback(CreateFreeActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void onFailure(Call call, Throwable t) {
		final CreateFreeActivity activity = this.activity;

        switch (mode) {
			case 0: {
				// The loading indicator is hidden before any message is shown, so it does not
				// outlive the failed request.
				activity.loadingHelper.hideLoading();
					// NoConnectionException gets its own message.
					if (t instanceof NoConnectionException) {
						AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
					} else {
						AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
					}
				break;
			}

			default: {
                activity.loadingHelper.hideLoading();
                // isSearching is reset on failure as well as on response, so the flag does not
                // stay set after a failed search.
                activity.isSearching = false;
                break;
            }
		}
	}

	@Override
	public void onResponse(Call call, Response response) {
		final CreateFreeActivity activity = this.activity;

        switch (mode) {
			case 0: {
				activity.loadingHelper.hideLoading();
					if (response.body() != null) {
						// Status true leads to a success dialog whose text depends on isEditing.
						// Status false with a non-empty server message shows that message in a
						// warning alert. Anything else, or a null body, gets the generic snackbar.
						if (((WebResponse) response.body()).isStatus()) {
							if (activity.isEditing) {
								CreateFreeActivity.showSuccessDialog(activity, activity.getString(R.string.post_updated));
							} else {
								CreateFreeActivity.showSuccessDialog(activity, activity.getString(R.string.activity_shared_message));
							}
						} else if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
							AppUtils.showAlertDialog(activity.activity, activity.getString(R.string.warning), ((WebResponse) response.body()).getMessage(),
									null, null, null, null);
						} else {
							AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
						}
					} else {
						AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
					}
				break;
			}

			default: {
                activity.loadingHelper.hideLoading();
                if (response.body() != null && ((WebResponse) response.body()).isStatus()) {
                    // current_page and total_pages arrive as strings and are parsed with
                    // parseRoundedInt; a null or empty value keeps the previous searchType or
                    // pageNumber.
                    if (((WebResponse) response.body()).getCurrent_page() != null && !((WebResponse) response.body()).getCurrent_page().isEmpty()) {
                        activity.searchType = AppUtils.parseRoundedInt(((WebResponse) response.body()).getCurrent_page());
                    }

                    if (((WebResponse) response.body()).getTotal_pages() != null && !((WebResponse) response.body()).getTotal_pages().isEmpty()) {
                        activity.pageNumber = AppUtils.parseRoundedInt(((WebResponse) response.body()).getTotal_pages());
                    }

                    if (((WebResponse) response.body()).getData() != null && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
                        // When searchType is 1, the old list is cleared so the results replace it;
                        // any other value appends the new users to those already held.
                        if (activity.searchType == 1) {
                            activity.mentionUsers.clear();
                        }

                        activity.mentionUsers.addAll((Collection) ((WebResponse) response.body()).getData());
                    }
				}

                // The adapter is refreshed and isSearching cleared even when the status was false
                // or the data list was empty.
                activity.mentionAdapter.notifyDataSetChanged();
                if (activity.mentionUsers.isEmpty()) {
                    activity.binding.emptyText.setVisibility(View.GONE);
                }
                activity.isSearching = false;
                break;
            }
		}
	}

	@Override
	public void onActivityResult(Object result) {
		final CreateFreeActivity activity = this.activity;

        if (mode == 1) {
			ActivityResult activityResult = (ActivityResult) result;
			// A cancelled result, or one without data, leaves imagePath, the preview and both
			// flags unchanged.
			if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
				Intent data = activityResult.getData();
				if (data.hasExtra("ImagePath")) {
					String imagePath = data.getStringExtra("ImagePath");
					// getStringExtra can return null; then imagePath becomes null and the preview
					// and flags below are skipped.
					activity.imagePath = imagePath;
					if (activity.imagePath != null) {
						// Using the application context ties this Glide request to the
						// application's lifetime instead of the activity's.
						Glide.with(activity.getApplicationContext())
								.load(activity.imagePath)
								.into(activity.binding.photoView);
						activity.hasNewImage = true;
						activity.hasEditImage = true;
					}
				}
			}
		} else {
			ActivityResult activityResult = (ActivityResult) result;
			if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
				Bundle bundle = activityResult.getData().getExtras();
				if (bundle != null) {
					try {
						// Missing keys fall back to 0, 0 and an empty address. Any exception is
						// swallowed, which keeps whichever fields were already assigned.
						activity.selectedLatitude = bundle.getDouble("Latitude", 0);
						activity.selectedLongitude = bundle.getDouble("Longitude", 0);
						activity.location = bundle.getString("Address", "");
						activity.binding.addressText.setText(activity.location);
					} catch (Exception ignore) {
					}
				}
			}
		}
	}

	/**
	 * Runs after the success dialog: MainActivity becomes the root of a fresh task, so Back does
	 * not return to the post form.
	 */
	@Override
	public void onConfirm() {
		// finish only schedules the activity's destruction, so the activity can still be used for
		// the keyboard and startActivity calls that follow.
		activity.finish();
		AppUtils.hideKeyboard(activity.activity);
		Intent intent = new Intent(activity.activity, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		activity.startActivity(intent);
	}

	@Override
	public void onCancel() {
	}

}
