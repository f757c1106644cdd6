/*
 * One Filter serves three adapters, and filterType chooses the branch. Type 0 searches
 * ContactsAdapter.allContacts, type 1 searches MultiListAdapter.items, and any other value
 * searches MultiItemAdapter.items. performFiltering builds a new match list without touching the
 * source. publishResults then stores that list in the adapter's displayed field and refreshes the
 * adapter. The adapter passed in must be the class its filterType casts to.
 */
package app.adapters;

import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.data.models.Contact;
import com.elnevio.android.data.models.Country;

import java.util.ArrayList;

/**
 * Filters the contacts list or a country list by the search text
 */
public final class ListFilter extends Filter {
    public final int filterType;
    public final RecyclerView.Adapter adapter;

    public ListFilter(RecyclerView.Adapter adapter, int filterType) {
        super();
        this.filterType = filterType;
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = null;
        switch (filterType) {
            case 0:
                // The contact query is lower-cased and trimmed; an empty query copies every
                // contact, headers included.
                final String contactQuery = constraint.toString().toLowerCase().trim();
                results = new FilterResults();
                final ArrayList<Contact> matchedContacts = new ArrayList<>();
                if (contactQuery.isEmpty()) {
                    // showNames is set in publishResults, with the list swap. Section headers show only
                    // for an empty query.
                    matchedContacts.addAll(((ContactsAdapter)adapter).allContacts);
                } else {
                    for (final Contact item : ((ContactsAdapter) adapter).allContacts) {
                        // Null items and names are skipped. A name matches on a lower-cased
                        // substring or on the raw constraint, so "Ann " becomes "ann" and matches
                        // "Joanna".
                        if (item != null && item.getName() != null && (item.getName().toLowerCase().contains(contactQuery) || item.getName().contains(constraint))) {
                            matchedContacts.add(item);
                        }
                    }
                }
                results.values = matchedContacts;
                results.count = matchedContacts.size();
                break;
            case 1:
                final String countryQuery = constraint.toString().toLowerCase().trim();
                results = new FilterResults();
                final ArrayList<Country> matchedCountries = new ArrayList<>();
                if (countryQuery.isEmpty()) {
                    matchedCountries.addAll(((MultiListAdapter) adapter).items);
                } else {
                    for (final Country item : (ArrayList<Country>) ((MultiListAdapter) adapter).items) {
                        // A country matches when the query appears in its name, ISO2 code or code,
                        // all lower-cased.
                        if (item.getName().toLowerCase().contains(countryQuery) || item.getIso2().toLowerCase().contains(countryQuery) || item.getCode().toLowerCase().contains(countryQuery)) {
                            matchedCountries.add(item);
                        }
                    }
                }
                results.values = matchedCountries;
                results.count = matchedCountries.size();
                break;
            default:
                // This branch does not trim, so a lone space counts as a non-empty query and keeps
                // only countries with a space in a matched field.
                final String untrimmedQuery = constraint.toString().toLowerCase();
                results = new FilterResults();
                final ArrayList<Country> countryMatches = new ArrayList<>();
                if (untrimmedQuery.isEmpty()) {
                    countryMatches.addAll(((MultiItemAdapter) adapter).items);
                } else {
                    for (final Country item : (ArrayList<Country>) ((MultiItemAdapter) adapter).items) {
                        if (item.getName().toLowerCase().contains(untrimmedQuery) || item.getIso2().toLowerCase().contains(untrimmedQuery) || item.getCode().toLowerCase().contains(untrimmedQuery)) {
                            countryMatches.add(item);
                        }
                    }
                }
                results.values = countryMatches;
                results.count = countryMatches.size();

        }

        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        // Any exception here, such as a wrong adapter class, is dropped, and the adapter keeps its
        // current list.
        try {
            switch (filterType) {
                case 0:
                    ((ContactsAdapter)adapter).showNames = constraint.toString().trim().isEmpty();
                    ((ContactsAdapter)adapter).displayedContacts = (ArrayList<Contact>) results.values;
                    adapter.notifyDataSetChanged();
                    break;
                case 1:
                    ((MultiListAdapter)adapter).dataSource = (ArrayList<Country>) results.values;
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    ((MultiItemAdapter)adapter).sourceData = (ArrayList<Country>) results.values;
                    adapter.notifyDataSetChanged();
                    break;
            }
            
        } catch (Exception ignored) {
        }
    }

}
