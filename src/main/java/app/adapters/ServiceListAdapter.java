/*
 * Shows a list of service sections, with one row per PagedResponse in services, and each row holds
 * its own nested RecyclerView of items. Binding a row sets its title from the section type and
 * reads the current and total page. It then copies the section's data and appends a see-more entry
 * while more pages remain. That list goes to a MultiItemAdapter laid out in rows by a
 * FlexboxLayoutManager. Every inner adapter receives the same sections list, so all rows work on
 * one shared selection.
 */
package app.adapters;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.elnevio.android.R;
import com.elnevio.android.data.models.PagedResponse;
import com.elnevio.android.data.models.Service2;

import java.util.ArrayList;

import app.databinding.ListSectionBindingBase;
import app.transition.ListCallback;
import app.ui.UiPositionUtils;
import app.update.AppUtils;

public final class ServiceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds one PagedResponse per row; getItemCount and onBindViewHolder index straight into it.
     */
    public final ArrayList services;
    public final Context context;
    public boolean collapsed = false;
    public final ArrayList sections;
    // The chosen services (the sections list) under the name the click dispatcher toggles them.
    public final ArrayList items;

    public ServiceListAdapter(Context context, ArrayList services) {
        // This constructor starts with a fresh, empty selection list.
        this.sections = new ArrayList<>();
        this.context = context;
        this.services = services;
        this.items = sections;
    }

    public ServiceListAdapter(Context context, ArrayList services, ArrayList sections) {
        this.context = context;
        this.services = services;
        // Here the caller's list is used as is, so items added or removed by the inner adapters
        // are visible to the caller too.
        this.items = sections;
        this.sections = sections;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ignores viewType and always builds the same section layout.
        ListSectionBindingBase sectionBinding = (ListSectionBindingBase) UiPositionUtils.createPositionBinding(parent, R.layout.service_list_list_item, parent);
        return new ServiceViewHolder(sectionBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ServiceViewHolder sectionHolder = (ServiceViewHolder)holder;
        // The section is picked by the holder's absolute adapter position, not by the position
        // argument.
        final int index = sectionHolder.getAbsoluteAdapterPosition();
        final PagedResponse section = (PagedResponse) services.get(index);

        if (section.getType() != null && !section.getType().isEmpty()) {
            // Example: a type of "HAIRCUT" or "haircut" becomes "Haircut". A null or empty type
            // leaves the title text unchanged from any earlier bind of this holder.
            final String name = section.getType().substring(0, 1).toUpperCase() + section.getType().substring(1).toLowerCase();
            sectionHolder.binding.title.setText(name);
        }

        // The current page defaults to 1 when it is null or empty; otherwise
        // AppUtils.parseRoundedInt converts the text.
        int startPosition = 1;
        if (section.getCurrentPage() != null && !section.getCurrentPage().isEmpty()) {
            startPosition = AppUtils.parseRoundedInt(section.getCurrentPage());
        }
        final int[] startPositions = {startPosition};

        // The total also defaults to 1, so a section with neither value gets no see-more entry.
        int endPosition = 1;
        if (section.getTotalPages() != null && !section.getTotalPages().isEmpty()) {
            endPosition = AppUtils.parseRoundedInt(section.getTotalPages());
        }
        final int[] endPositions = {endPosition};

        // A section with null or empty data gets no new inner adapter, so the row's recycler keeps
        // whatever adapter it was last given.
        if (section.getData() != null && !section.getData().isEmpty()) {
            final ArrayList inputItems = section.getData();
            // The data is copied so that the see-more entry goes into this row's list and not into
            // the section's own data.
            final ArrayList items = new ArrayList<>(inputItems);

            // Append a "see more" entry while further pages remain
            if (startPositions[0] < endPositions[0]) {
                final Service2 item = new Service2();
                // The entry's id and name come from string resources, and markSeeMore flags it.
                item.setId(context.getString(R.string._0));
                item.setName(context.getString(R.string.see_more));
                item.markSeeMore();
                items.add(item);
            }

            final ListCallback listCallback = new ListCallback(15, this, sectionHolder);

            // The page arrays go in by reference, so updates made through this SectionData change
            // the same arrays.
            final SectionData data = new SectionData(this, startPositions, endPositions, section, items, sectionHolder);

            final MultiItemAdapter homeItemsAdapter = new MultiItemAdapter(context, items, sections, listCallback, data, 5);
            sectionHolder.binding.recycler.setHasFixedSize(true);

            // The inner list does not take part in nested scrolling with the outer list.
            sectionHolder.binding.recycler.setNestedScrollingEnabled(false);

            // ROW direction places items side by side in lines, and STRETCH sizes the items in a
            // line to that line's cross size.
            final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setAlignItems(AlignItems.STRETCH);

            sectionHolder.binding.recycler.setLayoutManager(layoutManager);

            sectionHolder.binding.recycler.setAdapter(homeItemsAdapter);
        }
    }

    /**
     * Each position is its own view type, so RecyclerView pools holders by position and reuses a
     * row's holder only for that same position.
     */
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

}
