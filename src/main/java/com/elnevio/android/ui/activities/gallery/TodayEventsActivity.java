/*
 * Lists the user's events for today in a single column and lets the user tick one or more. It then
 * uploads the photo or video named by the ImagePath and Type extras to every ticked event in one
 * multipart request. Events load in onResume and onStateChanged. The selection lives in
 * selectedEvents, shared with the adapter; toggleEventSelection keeps one entry per record id and
 * enables the action button only while the selection is non-empty. A video is first handed to a
 * background EventShareTask, while any other type is uploaded directly by uploadEventMedia.
 */
package com.elnevio.android.ui.activities.gallery;

import binding.BindingInflater;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.PagingScrollListener;

import app.adapters.MultiTypeAdapter;
import app.base2.BaseActivity;
import app.callbacks3.ResponseDispatcher;
import app.databinding.SwipeListBaseBinding;
import app.dialogs.RequestRegistry;
import app.errors.EventShareTask;
import app.net.StateChangeListener;
import app.ui.UiPositionUtils;
import app.update.AppUtils;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Post2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Lists today's events of the user so that the chosen photo or video
 * can be uploaded to the selected events.
 */

public class TodayEventsActivity extends BaseActivity implements View.OnClickListener, StateChangeListener {

    /**
     * Base for the two 1-valued flags in loadEvents and the number given to EventShareTask.
     */
    public static final int DEFAULT_PAGE_FLAG = 0;
    public MultiTypeAdapter eventAdapter;
    public ArrayList events;
    public SwipeListBaseBinding binding;
    /**
     * Shared with eventAdapter; toggleEventSelection keeps at most one entry per record id.
     */
    public ArrayList selectedEvents;
    public int page = 1, totalPages = 1;
    public boolean loading = false;
    public String imagePath = "";
    /**
     * Compared with "Video", ignoring case, to choose the upload route.
     */
    public String type = "";

    /**
     * Posts every selected event's record id as post_ids[i], plus the file as media[0], in one
     * form; for example, two selected events give post_ids[0] and post_ids[1]. The path is not
     * checked here; onClick checks it before calling.
     */
    public final void uploadEventMedia(String path) {
        appHelper.showLoading();
        MultipartBody.Builder body = new MultipartBody.Builder();
        body.setType(MultipartBody.FORM);
        for (int i = 0; i < selectedEvents.size(); i++) {
            body.addFormDataPart("post_ids[" + i + "]", ((Post2) selectedEvents.get(i)).getRecordId());
        }
        File file = new File(path);
        body.addFormDataPart("media[0]", file.getName(), RequestBody.create(file, MediaType.get("multipart/form-data")));
        apiService.uploadMultiplePostMedia(primaryPrefs.getString("authToken"), body.build()).enqueue(new RequestRegistry(this, path, 8, false));
    }

    @Override
    public final void onStateChanged() {
        // Resets paging to the first page and reloads. The spinner is stopped below whether or not
        // the reload ran.
        if (AppUtils.isNetworkAvailable(activity)) {
            page = 1;
            totalPages = 1;
            loadEvents();
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
        // Close swipe refresh
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    public final void loadEvents() {
        // Both flags come to 1 (DEFAULT_PAGE_FLAG + 1) and are sent as today and is_my_events with
        // the current page. The reply goes to ResponseDispatcher number 11.
        int todayOnly = DEFAULT_PAGE_FLAG + 1, isMyEvents = DEFAULT_PAGE_FLAG + 1;
        loading = true;
        if (appHelper != null) {
            appHelper.showLoading();
        }
        HashMap<String, Object> body = new HashMap<>();
        body.put("page", page);
        body.put("today", todayOnly);
        body.put("is_my_events", isMyEvents);
        apiService.getPosts(primaryPrefs.getString("authToken"), body).enqueue(new ResponseDispatcher(this, 11));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == serviceHelper.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == binding.actionButton.getId()) {
            // Uploading needs at least one selected event, an existing file at imagePath and a
            // network. These are checked in that order, with a snackbar for each failure.
            boolean isEmpty = selectedEvents.isEmpty();
            if (isEmpty) {
                AppUtils.showSnackbar(activity, getString(R.string.please_select_an_event));
            } else {
                boolean isInValidPath = imagePath == null || imagePath.isEmpty() || !new File(imagePath).exists();
                if (!isInValidPath) {
                    if (AppUtils.isNetworkAvailable(activity)) {
                        // A video goes through EventShareTask on its own single-thread executor,
                        // which is shut down after the task is queued. Any other type, including
                        // an empty one, is uploaded directly.
                        if (type != null && type.equalsIgnoreCase("Video")) {
                            appHelper.showLoading();
                            ExecutorService executor = Executors.newSingleThreadExecutor();
                            executor.execute(new EventShareTask(this, DEFAULT_PAGE_FLAG));
                            executor.shutdown();
                        } else {
                            uploadEventMedia(imagePath);
                        }
                    } else {
                        AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
                    }
                } else {
                    AppUtils.showSnackbar(activity, getString(R.string.please_choose_a_different_file));
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (SwipeListBaseBinding) BindingInflater.inflate(TodayEventsActivity.this, R.layout.activity_today_events);
        // serviceHelper is pointed at this layout's toolbar; its back image is wired below, and
        // onClick compares against it.
        serviceHelper = binding.toolbar;
        activity = this;
        serviceHelper.textTitle.setText(getString(R.string.events));

        if (getIntent() != null && getIntent().hasExtra("ImagePath")) {
            imagePath = getIntent().getStringExtra("ImagePath");
        }
        if (getIntent() != null && getIntent().hasExtra("Type")) {
            type = getIntent().getStringExtra("Type");
        }
        events = new ArrayList();
        selectedEvents = new ArrayList();
        // The adapter is given the same events and selectedEvents lists that this class changes.
        eventAdapter = new MultiTypeAdapter(activity, events, selectedEvents, this, 6, false);
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerView, 1);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(eventAdapter);
        binding.recyclerView.addOnScrollListener(new PagingScrollListener(this, 13));
        // The action button gets no listener here; toggleEventSelection attaches one once
        // something is selected.
        serviceHelper.imageBack.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
    }

    /**
     * First removes any entry with the same record id, ignoring case, then adds data if
     * isSelected. So selecting A, then selecting A again, leaves [A], and deselecting A leaves [].
     */
    public final void toggleEventSelection(Post2 data, boolean isSelected) {
        for (int i = 0; i < selectedEvents.size(); i++) {
            if (((Post2) selectedEvents.get(i)).getRecordId().equalsIgnoreCase(data.getRecordId())) {
                selectedEvents.remove(i);
                break;
            }
        }
        if (isSelected) {
            selectedEvents.add(data);
        } else {
            selectedEvents.remove(data);
        }
        // The action button is live only while something is selected: full opacity, enabled, with
        // a listener. Otherwise it is at half opacity, disabled, and has no listener.
        if (!selectedEvents.isEmpty()) {
            binding.actionButton.setAlpha(1.0F);
            binding.actionButton.setEnabled(true);
            binding.actionButton.setOnClickListener(this);
        } else {
            binding.actionButton.setAlpha(0.5F);
            binding.actionButton.setEnabled(false);
            binding.actionButton.setOnClickListener(null);
        }
        // Redraws every row so the list reflects the new selection.
        eventAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AppUtils.isNetworkAvailable(activity)) {
            loadEvents();
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }
}
