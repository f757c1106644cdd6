/*
 * Runs a share step for TodayEventsActivity, with the step chosen by action. Action 0 turns the
 * activity's imagePath into a one-item Uri list and pairs it with one name from
 * AppUtils.createImageFileName(). It passes both to VideoSaver.saveVideos, along with storage
 * options built from the app name and 4 and a UiThreadPoster built with this activity and 1. If
 * any of those steps throws, a new task with action 1 is posted to the UI thread. Every action
 * other than 0 just hides the loading helper.
 */
package app.errors;

import android.net.Uri;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.gallery.TodayEventsActivity;

import app.coroutine.VideoSaver;
import app.enums.VideoConfiguration;
import app.update.AppUtils;

import java.io.File;
import java.util.ArrayList;

public final class EventShareTask implements Runnable {

    public final TodayEventsActivity activity;
    public final int action;

    public EventShareTask(TodayEventsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                try {
                    ArrayList<Uri> uriList = new ArrayList<>();
                    File imageFile = new File(activity.imagePath);
                    Uri uri = Uri.fromFile(imageFile);
                    uriList.add(uri);

                    ArrayList<String> filenames = new ArrayList<>();
                    filenames.add(AppUtils.createImageFileName());

                    VideoConfiguration videoConfig = new VideoConfiguration(filenames);
                    VideoSaver.saveVideos(activity.activity, uriList, new com.google.gson.internal.StorageOptions(activity.getString(R.string.app_name), 4), videoConfig, new UiThreadPoster(activity, 1));
                } catch (Exception e) {
                    activity.runOnUiThread(new EventShareTask(activity, 1));
                }
                break;

            default:
                activity.loadingHelper.hide();
                break;
        }
    }
}
