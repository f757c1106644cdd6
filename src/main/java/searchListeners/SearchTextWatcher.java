package searchListeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.elnevio.android.data.models.Country;
import com.elnevio.android.ui.activities.country.CountryActivity;
import com.elnevio.android.ui.activities.createPost.SelectLocationActivity;

import java.util.ArrayList;

/**
 * Search box watcher. Kind 0, the country list: the adapter shows the countries whose name holds
 * the text (ignoring case), or all of them for an empty box. Kind 1, the location picker: typed
 * text is looked up as places once the screen is ready; a text the screen sets itself (with
 * isSearchReady false) is not looked up and re-arms the search.
 */
public final class SearchTextWatcher implements TextWatcher {

    public final Object target;
    public final int kind;

    public SearchTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s == null ? "" : s.toString().trim();
        if (kind == 0) {
            CountryActivity activity = (CountryActivity) target;
            if (activity.countryAdapter == null) {
                return;
            }
            ArrayList<Country> shown = new ArrayList<>();
            for (Object item : activity.countries) {
                Country country = (Country) item;
                if (text.isEmpty() || (country.getName() != null
                        && country.getName().toLowerCase().contains(text.toLowerCase()))) {
                    shown.add(country);
                }
            }
            activity.countryAdapter.dataSource = text.isEmpty() ? activity.countries : shown;
            activity.countryAdapter.notifyDataSetChanged();
            return;
        }
        SelectLocationActivity activity = (SelectLocationActivity) target;
        if (!activity.isSearchReady) {
            activity.isSearchReady = true;
            return;
        }
        if (!text.isEmpty()) {
            activity.searchPlaces(text);
        }
    }
}
