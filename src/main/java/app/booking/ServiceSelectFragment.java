/*
 * Bottom sheet that lets the user pick a service from a paged list fetched from the server.
 * setupDialog builds the sheet, reads the "From" and "Service" arguments, wires a MultiTypeAdapter
 * and two ServiceSelectionHandler instances, and starts the first load. loadServices sends one
 * page request whose reply goes to a ResponseHandler. The handlers read and change this fragment's
 * public fields (currentPage, maxPage, isLoading, dialog, listener), so those fields are the state
 * shared between sheet, paging and selection. onCreate must run before setupDialog, because
 * setupDialog uses activity and apiService.
 */
package app.booking;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Service2;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.MultiTypeAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.dialogs.DialogLayoutHelper;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.ui.UiPositionUtils;
import app.ui.response.ResponseHandler;
import app.update.AppUtils;
import androidx.core.content.ContextCompat;

public class ServiceSelectFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    public ImageView closeButton;
    public RecyclerView serviceList;
    public TextView headerText;
    public TextView noResultText;
    public ProgressBar progressBar;
    public NestedScrollView scrollView;

    public FragmentActivity activity;
    public Dialog dialog;
    public ApiService apiService;
    public ServiceSelectedListener listener;

    public MultiTypeAdapter adapter;
    public ArrayList services;
    /**
     * Service type from the "From" argument; it is shown in the header and sent lowercased as the
     * "type" query value, and stays empty until an argument sets it.
     */
    public String type = "";
    public Service2 selectedService = null;

    /**
     * Page bookkeeping for endless scrolling: currentPage is the last page requested, and maxPage
     * starts at 1, so ServiceSelectionHandler asks for no page past the first unless maxPage is
     * raised; isLoading blocks a second request while one is pending.
     */
    public int currentPage = 1;
    public int maxPage = 1;
    public boolean isLoading = false;

    public ServiceSelectFragment() {
    }

    public ServiceSelectFragment(ServiceSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            activity = getActivity();
        }
        SharedPreferences sharedPreferences = activity.getSharedPreferences("QApp", Context.MODE_PRIVATE);
        sharedPreferences.edit().apply();
        // Retrofit service used by loadServices; it is built here so it exists before setupDialog
        // starts the first request.
        apiService = ApiClient.getClient(activity).create(ApiService.class);
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), R.layout.fragment_select_service, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));

        closeButton = contentView.findViewById(R.id.imageView_close);
        scrollView = contentView.findViewById(R.id.nestedScrollView_service);
        serviceList = contentView.findViewById(R.id.recyclerView_service);
        headerText = contentView.findViewById(R.id.textView_header);
        noResultText = contentView.findViewById(R.id.textView_noResult);
        progressBar = contentView.findViewById(R.id.progressBar_service);

        // The header keeps its layout text when "From" is missing or empty; a passed "Service"
        // becomes the preselected item handed to the adapter.
        if (getArguments() != null) {
            if (getArguments().containsKey("From")) {
                type = getArguments().getString("From");
                if (type != null && !type.isEmpty()) {
                    String header = activity.getString(R.string.select) + " " + type;
                    headerText.setText(header);
                }
            }
            if (getArguments().containsKey("Service")) {
                selectedService = getArguments().getParcelable("Service");
            }
        }

        services = new ArrayList();
        ServiceSelectionHandler handler = new ServiceSelectionHandler(this);
        adapter = new MultiTypeAdapter(activity, services, selectedService, handler, 1, false);
        
        serviceList.setHasFixedSize(true);
        // Nested scrolling is off so the list scrolls with the surrounding NestedScrollView, which
        // is why paging is driven by that scroll view's listener and not by the RecyclerView.
        serviceList.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(serviceList, 1);
        serviceList.setAdapter(adapter);
        
        scrollView.setOnScrollChangeListener(new ServiceSelectionHandler(this));
        closeButton.setOnClickListener(this);

        // Only the first page is requested here; without a network the sheet stays empty and just
        // shows a snackbar.
        if (AppUtils.isNetworkAvailable(activity)) {
            loadServices();
        } else {
            AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        }

        ConstraintLayout layoutBody = contentView.findViewById(R.id.layout_body);
        LinearLayout layoutFooter = contentView.findViewById(R.id.layout_footer);
        DialogLayoutHelper.setupStickyFooter(activity, dialog, layoutBody, layoutFooter);
        // Stored last; onClick and ServiceSelectionHandler.onSelected read this field, and onClick
        // guards against it still being null.
        this.dialog = dialog;
    }

    public final void loadServices() {
        // Set before the request goes out so a scroll during the call starts no duplicate load.
        // Example: with currentPage 3 the query is per_page "20", page "3", plus the lowercased
        // type; all values are sent as strings.
        isLoading = true;
        progressBar.setVisibility(View.VISIBLE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("per_page", "20");
        params.put("page", String.valueOf(currentPage));
        params.put("type", type.toLowerCase());
        
        apiService.getPublicServices(params).enqueue(new ResponseHandler(this, 7));
    }

    @Override
    public final void onClick(View v) {
        int viewId = v.getId();
        if (viewId == closeButton.getId()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
