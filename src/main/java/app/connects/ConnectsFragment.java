/*
 * Shows a swipeable stack of user profiles, fetched page by page from the search API and filtered
 * by distance, age, gender, countries and service categories kept in preferences. onCreate sets up
 * the activity, preferences, loader and API service, which onCreateView then uses to build the
 * card stack, reset the filters and request the first page. onCardAppeared records the top card's
 * index, and onCardSwiped uses it to send an ignore request, counting swipes until the page is
 * used up and the next one is loaded. Toolbar clicks open other screens, open the filter dialog or
 * send an unignore request, and each needs a network.
 */
package app.connects;

import binding.BindingInflater;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Country;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.connect.SyncContactsActivity;
import com.elnevio.android.ui.activities.users.UsersListActivity;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import app.dispatch.ApiCallback;
import app.measurement.MiscUtil;
import app.core2.PrefsStore;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.ui.listeners.CallbackDispatcher;
import app.adapter2.MultiTypeAdapter;
import app.databinding.SwipeCardsBindingBase;
import app.databinding.HeaderBindingBase;
import app.update.AppUtils;
import appupdate.util.FragmentUtils;

public class ConnectsFragment extends Fragment implements View.OnClickListener, CardStackListener {

    public FragmentActivity activity;
    public ApiService apiService;
    public PrefsStore preferences;
    public ApiCallback loader;
    public SwipeCardsBindingBase binding;
    public HeaderBindingBase filterViews;
    public CardStackLayoutManager cardLayoutManager;
    public MultiTypeAdapter adapter;
    /**
     * Raw list of UserProfile2 items; the same instance is given to the adapter, so clearing it
     * and notifying the adapter empties the stack.
     */
    public ArrayList cards;

    /**
     * Services passed to the filter dialog as a parcelable list; while it is empty, a click on
     * syncImage requests services instead of opening the dialog.
     */
    public final ArrayList selectedServices = new ArrayList<>();
    /**
     * currentPage moves forward when a page is used up and moves back when no request can be made;
     * lastPage is the upper bound that onCardSwiped checks.
     */
    public int currentPage = 1;
    public int lastPage = 1;
    /**
     * Swipes counted on the current page; each loadConnects call sets it back to 0.
     */
    public int loadedCount = 0;
    /**
     * Adapter position of the top card, set by onCardAppeared; it is -1 until a card has appeared.
     */
    public int topCardIndex = -1;

    // Marks the swiped user as ignored and loads the next page once every card of the current one was swiped.
    @Override
    public final void onCardSwiped(Direction direction) {
        // Exceptions are caught and dropped; if one is thrown before the increment, that swipe is
        // not counted.
        try {
            // Offline the ignore request is skipped, but the swipe is still counted below.
            if (AppUtils.isNetworkAvailable(activity) && !cards.isEmpty() && cards.size() >= topCardIndex) {
                UserProfile2 user = (UserProfile2) cards.get(topCardIndex);
                apiService.ignoreUser(preferences.getString("authToken"), user.getId()).enqueue(new MiscUtil(22));
            }
            loadedCount++;
            // Example: on page 2 with lastPage 3 and 10 items, the tenth swipe raises currentPage
            // to 3 and loads it; when offline, currentPage is set back to 2.
            if (loadedCount == adapter.items.size()) {
                currentPage++;
                if (currentPage <= lastPage) {
                    if (AppUtils.isNetworkAvailable(activity)) {
                        loadConnects();
                    } else {
                        currentPage--;
                    }
                } else {
                    // Past lastPage the counter is set back and the left actions layout replaces
                    // the right one, since there is no page left to fetch.
                    currentPage--;
                    binding.leftActionsLayout.setVisibility(View.VISIBLE);
                    binding.rightActionsLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onCardAppeared(View view, int i) {
        topCardIndex = i;
    }

    /**
     * Writes the default filters. The minimum age comes from a string resource and the other
     * values are emptied, so loadConnects leaves them out. The filter count is written through the
     * shared editor and committed synchronously.
     */
    public final void resetFilters() {
        preferences.putString("connectsDistance", "");
        preferences.putString("connectsMinAge", activity.getString(R.string._13));
        preferences.putString("connectsMaxAge", "");
        preferences.putString("connectsGender", "");
        preferences.putString("connectsCountries", "");
        preferences.putString("connectsServices", "");
        SharedPreferences.Editor editor = preferences.editor;
        editor.putInt("connectsFilterCount", 0);
        editor.commit();
    }

    /** Empties the card stack before a reload under new filters. */
    public final void clearConnects() {
        cards.clear();
        adapter.notifyDataSetChanged();
    }

    public final void loadConnects() {
        loadedCount = 0;
        loader.showLoading();
        // Only non-empty stored values become query parameters, so an empty filter adds nothing to
        // the request.
        HashMap<String, String> params = new HashMap<>();
        if (preferences.getString("connectsDistance") != null && (!preferences.getString("connectsDistance").isEmpty()))
            params.put("radius", preferences.getString("connectsDistance"));
        if (preferences.getString("connectsMinAge") != null && (!preferences.getString("connectsMinAge").isEmpty()))
            params.put("age_from", preferences.getString("connectsMinAge"));
        if (preferences.getString("connectsMaxAge") != null && (!preferences.getString("connectsMaxAge").isEmpty()))
            params.put("age_to", preferences.getString("connectsMaxAge"));
        // A gender equal to the any string, ignoring case, adds no gender parameter.
        if (preferences.getString("connectsGender") != null && (!preferences.getString("connectsGender").isEmpty()) && (!preferences.getString("connectsGender").equalsIgnoreCase(activity.getString(R.string.any))))
            params.put("gender", preferences.getString("connectsGender"));
        if (preferences.getString("connectsCountries") != null && (!preferences.getString("connectsCountries").isEmpty())) {
            // Countries are stored as a JSON array; each element adds one key, built by
            // concatWithInt from the prefix and the element's position, with the country's id as
            // the value.
            Gson gson = new Gson();
            Type listType = new ItemListTypeToken().getType();
            ArrayList<Country> countries = gson.fromJson(preferences.getString("connectsCountries"), listType);
            if (!countries.isEmpty()) {
                for (int i = 0; i < countries.size(); i++) {
                    params.put(FragmentUtils.concatWithInt("country_ids[", i, "]"), countries.get(i).getId());
                }
            }
        }
        // Service categories use the same JSON-to-indexed-keys scheme, under the category_ids
        // prefix.
        if (preferences.getString("connectsServices") != null && (!preferences.getString("connectsServices").isEmpty())) {
            Gson gson = new Gson();
            Type listType = new ServiceListTypeToken().getType();
            ArrayList<Service2> services = gson.fromJson(preferences.getString("connectsServices"), listType);
            if (!services.isEmpty()) {
                for (int i = 0; i < services.size(); i++) {
                    params.put(FragmentUtils.concatWithInt("category_ids[", i, "]"), services.get(i).getId());
                }
            }
        }
        // The request carries the auth token and a connect-type string resource; its response goes
        // to a PageLoadCallback built with this fragment and 0.
        apiService.searchUsers(preferences.getString("authToken"), activity.getString(R.string.param_connect_connect), params).enqueue(new PageLoadCallback(this, 0));
    }

    public final void updateFilterBadge() {
        preferences.getInt("connectsFilterCount");
        int count = preferences.getInt("connectsFilterCount");
        // Counts above 9 show the _9_plus string (12 shows it), counts from 1 to 9 show the number
        // itself (4 shows 4), and 0 or less hides the badge.
        if (count > 0) {
            String countText;
            if (count > 9) {
                countText = activity.getString(R.string._9_plus);
            } else {
                countText = String.valueOf(count);
            }
            filterViews.filterBadgeText.setText(countText);
            filterViews.filterBadgeText.setVisibility(View.VISIBLE);
        } else {
            filterViews.filterBadgeText.setVisibility(View.GONE);
        }
    }

    public final void showFilterDialog() {
        // The dialog reports back through a CallbackDispatcher built with this fragment and 15;
        // the selected services are passed under the Services key.
        ConnectsFilterFragment connectsFilterFragment = new ConnectsFilterFragment(new CallbackDispatcher(this, 15));
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("Services", selectedServices);
        connectsFilterFragment.setArguments(bundle);
        connectsFilterFragment.show(getParentFragmentManager(), "Connects Filter");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment has no activity, the field keeps its default null, and the setup lines
        // below receive that null.
        if (getActivity() != null) activity = getActivity();
        preferences = new PrefsStore(activity, 0);
        loader = ApiCallback.forActivity(activity);
        apiService = ApiClient.getClient(activity).create(ApiService.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SwipeCardsBindingBase) BindingInflater.inflate(R.layout.fragment_connect, LayoutInflater.from(activity), container);
        filterViews = binding.toolbar;

        cards = new ArrayList();
        cardLayoutManager = new CardStackLayoutManager(activity, this);
        cardLayoutManager.setDirections(Direction.HORIZONTAL);
        // Three cards are drawn, each one behind the top offset by 8 and scaled by 0.95. Only
        // horizontal swipes are allowed, with 0 rotation and a 0.3 swipe threshold.
        cardLayoutManager.setVisibleCount(3);
        cardLayoutManager.setTranslationInterval(8.0f);
        cardLayoutManager.setScaleInterval(0.95f);
        cardLayoutManager.setSwipeThreshold(0.3f);
        cardLayoutManager.setMaxDegree(0f);
        cardLayoutManager.setCanScrollHorizontal(true);
        cardLayoutManager.setCanScrollVertical(false);

        // Swipes started from code animate to the left over 100 ms with an accelerating
        // interpolator.
        cardLayoutManager.setSwipeAnimationSetting(new SwipeAnimationSetting.Builder().setDirection(Direction.Left).setDuration(100).setInterpolator(new AccelerateInterpolator()).build());
        binding.cardStackView.setLayoutManager(cardLayoutManager);

        adapter = new MultiTypeAdapter(activity, cards, this, 7);
        binding.cardStackView.setAdapter(adapter);

        filterViews.searchImage.setOnClickListener(this);
        filterViews.syncImage.setOnClickListener(this);
        filterViews.filterImage.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);

        // The filters are reset each time the view is created, so among the filters the first
        // request carries only the default minimum age.
        resetFilters();
        updateFilterBadge();

        // The first page is requested only when online; offline, a snackbar is shown and the stack
        // stays empty.
        if (AppUtils.isNetworkAvailable(activity)) {
            currentPage = 1;
            loadConnects();
        } else {
            AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        }
        return binding.root;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.isNetworkAvailable(activity)) {
            if (view.getId() == filterViews.searchImage.getId()) {
                Intent intent = new Intent(activity, SyncContactsActivity.class);
                startActivity(intent);
            } else if (view.getId() == filterViews.syncImage.getId()) {
                // While no services are loaded, the first 9 public services are requested instead
                // of opening the dialog.
                if (selectedServices.isEmpty()) {
                    HashMap<String, Object> param = new HashMap();
                    param.put("per_page", "9");
                    param.put("page", "1");
                    loader.showLoading();
                    apiService.getPublicServices(param).enqueue(new PageLoadCallback(this, 1));
                } else {
                    showFilterDialog();
                }
            } else if (view.getId() == filterViews.filterImage.getId()) {
                Intent intent = new Intent(activity, UsersListActivity.class);
                intent.putExtra("From", activity.getString(R.string.search));
                intent.putExtra("FromUserId", preferences.getString("userId"));
                startActivity(intent);
            } else if (view.getId() == binding.actionButton.getId()) {
                loader.showLoading();
                // The unignore request carries only the auth token, and its response goes to a
                // ChatCallback built with this fragment and 1.
                apiService.unignoreUser(preferences.getString("authToken")).enqueue(new ChatCallback(this, 1));
            }
        } else {
            AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        }
    }
}
