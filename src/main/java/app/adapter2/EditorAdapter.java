/*
 * Serves several unrelated lists through one RecyclerView adapter, picking the layout, holder
 * class and item class from the type code given at construction. onCreateViewHolder and
 * onBindViewHolder switch on the same code, so each holder cast in binding matches the holder
 * created for that code. The items list must hold the matching element class: strings for codes 0
 * and 5 and for the fallback, and WeekSchedule, TimeSlot, FormattedDate or Attachment for codes 1
 * to 4. Bound rows get click listeners that carry this adapter and the row's item or position. A
 * second constructor builds the emoji list for the emoji picker.
 */
package app.adapter2;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.RowClickListener;
import com.elnevio.android.R;
import com.elnevio.android.data.models.TimeSlot;
import com.elnevio.android.data.models.WeekSchedule;
import com.elnevio.android.data.models.FormattedDate;
import com.elnevio.android.data.models.Attachment;

import app.adapters.ItemViewHolder;
import app.adapters.FooterViewHolder;
import app.adapters.SubjectViewHolder;
import app.adapters.FooterViewHolder2;
import app.adapters.VenueFooterViewHolder;
import app.adapters.PlayerViewHolder;

import app.callbacks3.ClickListener;

import app.databinding.TextItemBaseBinding;
import app.databinding.LocationItemBaseBinding;
import app.databinding.AbstractPostCancelBinding;
import app.databinding.LayoutTextBinding;


import dates.TextBuilder;

import app.ui.UiPositionUtils;

import app.support.util.DateUtils;

import java.util.ArrayList;

public final class EditorAdapter extends RecyclerView.Adapter {
    /**
     * Elements are read through casts, so their class must match the type code; each constructor
     * assigns the list once.
     */
    public ArrayList items;
    /**
     * Owner of the list, passed at construction; the emoji constructor sets it to the picker
     * fragment.
     */
    public final Object host;
    /**
     * Selects the layout, holder and binding branch and never changes after construction, so every
     * row of one adapter goes through the same branch.
     */
    public final int type;

    public EditorAdapter(ArrayList items, Object host, int type) {
        super();
        this.type = type;
        this.items = items;
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
            case 1:
                return this.items.size();
                default:
                    return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int n) {
        switch (this.type) {
            case 1:

            case 2:

            case 3:

            case 4:

            case 5:

            case 6: {
                return n;
            }
            default:
                return super.getItemViewType(n);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {

        Object object;
        switch (this.type) {
            // The emoji list already holds ready-made strings, so position n indexes it directly.
            case 0: {
                ((EmojiViewHolder) holder).emojiText.setText((CharSequence) this.items.get(n));
            }
            return;
            case 1: {
                object = (FooterViewHolder) holder;
                // Reads the holder's absolute adapter position rather than n to pick the item;
                // codes 2 to 5 and the fallback follow the same pattern.
                int absoluteAdapterPosition = ((FooterViewHolder) object).getAbsoluteAdapterPosition();
                WeekSchedule schedule = (WeekSchedule) this.items.get(absoluteAdapterPosition);
                // The row shows the week name, and its click listener receives this adapter and
                // the schedule object.
                object = ((FooterViewHolder) object).binding;
                ((TextItemBaseBinding) object).textView.setText(schedule.getWeekName());
                ((TextItemBaseBinding) object).textView.setOnClickListener(new ClickListener(7,this, schedule));

            }
            return;
            case 2: {
                object = (ItemViewHolder) holder;
                int absoluteAdapterPosition = ((ItemViewHolder) object).getAbsoluteAdapterPosition();
                TimeSlot schedule = (TimeSlot) this.items.get(absoluteAdapterPosition);
                // Starts empty, so a slot with neither time set shows blank text; each time
                // present is reformatted with the pattern pair HH:mm:ss to hh:mm a.
                String timeStr="";
                if (schedule.getStartTime()!=null && !schedule.getStartTime().isEmpty()){
                    timeStr = DateUtils.reformat(schedule.getStartTime(), "HH:mm:ss", "hh:mm a");
                }
                if (schedule.getEndTime()!=null && !schedule.getEndTime().isEmpty()){
                    // With both times set, the end time is appended after the start through
                    // TextBuilder with a " - " separator; with only an end time, that time stands
                    // alone with no dash.
                    if (!timeStr.isEmpty()){
                        timeStr = TextBuilder.of(timeStr, " - ").append(DateUtils.reformat(schedule.getEndTime(), "HH:mm:ss", "hh:mm a")).toString();
                    }else{
                        timeStr = DateUtils.reformat(schedule.getEndTime(), "HH:mm:ss", "hh:mm a");
                    }
                }
                object = ((ItemViewHolder) object).binding;
                ((TextItemBaseBinding) object).textView.setText((CharSequence) timeStr);
                    ((TextItemBaseBinding) object).textView.setOnClickListener(new ClickListener(8,this, schedule));

            }
            return;
            case 3: {
                object = (SubjectViewHolder) holder;
                int absoluteAdapterPosition = ((SubjectViewHolder) object).getAbsoluteAdapterPosition();
                // The row shows the item's formatted date string, and its click listener gets this
                // adapter and that item.
                FormattedDate subjectString = (FormattedDate) this.items.get(absoluteAdapterPosition);
                object = ((SubjectViewHolder) object).binding;
                ((TextItemBaseBinding) object).textView.setText(subjectString.getFormattedDate());
                ((TextItemBaseBinding) object).textView.setOnClickListener(new ClickListener(9,this, subjectString));

            }
            return;
            case 4: {
                object = (PlayerViewHolder) holder;
                int absoluteAdapterPosition = ((PlayerViewHolder) object).getAbsoluteAdapterPosition();
                Attachment item = (Attachment) this.items.get(absoluteAdapterPosition);

                // Each missing or empty field stays an empty string, so setText never receives
                // null.
                String locationString ="";
                if (item.getAddress()!=null && !item.getAddress().isEmpty()){
                    locationString = item.getAddress();
                }

                String dateStr1="";
                String dateStr2="";
                String startTime = "";
                String endTime = "";
                // Dates go through the pattern pair yyyy-MM-dd to EEEE, dd MMM, and times through
                // HH:mm:ss to hh:mm a.
                if (item.getStartDate()!=null && !item.getStartDate().isEmpty()){
                    dateStr1 = DateUtils.reformat(item.getStartDate(), "yyyy-MM-dd", "EEEE, dd MMM");
                }

                if (item.getEndDate()!=null && !item.getEndDate().isEmpty()){
                    dateStr2 = DateUtils.reformat(item.getEndDate(), "yyyy-MM-dd", "EEEE, dd MMM");
                }

                if (item.getStartTime()!=null && !item.getStartTime().isEmpty()){
                    startTime = DateUtils.reformat(item.getStartTime(), "HH:mm:ss", "hh:mm a");
                }

                if (item.getEndTime()!=null && !item.getEndTime().isEmpty()){
                    endTime = DateUtils.reformat(item.getEndTime(), "HH:mm:ss", "hh:mm a");
                }

                // Worked example: with dates D1 and D2 and times T1 and T2, this reads "D1 T1 -
                // D2, T2".
                String dateStr = new StringBuilder().append(dateStr1).append(" ").append(startTime).append(" - ").append(dateStr2).append(", ").append(endTime).toString();

                // Same start and end day: show the day once with the time range
                if (dateStr1.equalsIgnoreCase(dateStr2)){
                    // Two empty dates also compare equal, so an attachment with no dates takes
                    // this short form too.
                    dateStr = dateStr1+" "+startTime+" - "+endTime;
                }

                // The whole location layout is the click target; its listener gets this adapter
                // and the attachment.
                object = ((PlayerViewHolder) object).binding;
                ((LocationItemBaseBinding) object).textDateTime.setText(dateStr);
                ((LocationItemBaseBinding) object).textLocation.setText(locationString);
                ((LocationItemBaseBinding) object).layoutLocation.setOnClickListener(new ClickListener(14,this, item));
            }
            return;
            case 5:{
                object = (FooterViewHolder2) holder;
                // The position is captured here and handed to the image's click listener, so that
                // listener keeps the position from the time of binding.
                int i = ((FooterViewHolder2) object).getAbsoluteAdapterPosition();
                object = ((FooterViewHolder2) object).binding;
                // The item string is parsed as a URI and loaded straight into the image view; the
                // try block keeps a failing load from stopping the bind.
                String url = (String) this.items.get(i);
                Uri imageUri = Uri.parse(url);
                try {
                    ((AbstractPostCancelBinding) object).cancelImage.setImageURI(imageUri);
                } catch (Exception e1) {
                    // Images that cannot be loaded are left empty
                }
                ((AbstractPostCancelBinding) object).postImage.setOnClickListener(new app.adapters.ActionClickListener(i, 3, this));
            }
            return;
            default: {
                // Any code other than 0 to 5 lands here, matching onCreateViewHolder's fallback.
                // Each title string fills the label, and the row's click listener receives only
                // this adapter and code 28, not the item.
                object =  (VenueFooterViewHolder) holder;
                int i = ((VenueFooterViewHolder) object).getAbsoluteAdapterPosition();
                String title = (String) this.items.get(i);
                object = ((VenueFooterViewHolder) object).binding;
                ((LayoutTextBinding) object).labelText.setText(title);
                ((LayoutTextBinding) object).containerLayout.setOnClickListener(new RowClickListener(this,28));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        switch (this.type) {
            case 0: {
                // Emoji cells are inflated without attaching to the parent, and the holder keeps
                // this adapter.
                return new EmojiViewHolder(this, LayoutInflater.from((Context) viewGroup.getContext()).inflate(R.layout.editor_row_emoji, viewGroup, false));
            }
            case 1: {
                return new FooterViewHolder((TextItemBaseBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.bottom_class_config_list_item, viewGroup));
            }
            case 2: {
                return new ItemViewHolder((TextItemBaseBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.bottom_class_config_list_item, viewGroup));
            }
            case 3: {
                return new SubjectViewHolder((TextItemBaseBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.bottom_class_config_list_item, viewGroup));
            }
            case 4: {
                return new PlayerViewHolder((LocationItemBaseBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.events_time_location_list_item, viewGroup));
            }
            case 5: {
                return new FooterViewHolder2((AbstractPostCancelBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.upload_post_image_list_item, viewGroup));
            }
        }
        return new VenueFooterViewHolder((LayoutTextBinding) UiPositionUtils.createPositionBinding(viewGroup, R.layout.venue_filter_list_item, viewGroup));
    }

    /**
     * Builds the emoji list from a string-array resource. It calls requireActivity, so the
     * fragment must already be attached, as it is during its setupDialog.
     */
    public EditorAdapter(EmojiPickerDialogFragment emojiPickerDialogFragment) {
        super();
        this.type = 0;
        this.host = emojiPickerDialogFragment;
        Context context = emojiPickerDialogFragment.requireActivity();
        ArrayList<CharSequence> arrayList = new ArrayList<CharSequence>();
        for (String string : context.getResources().getStringArray(R.array.photo_editor_emoji)) {
            // Starts empty, so an entry whose hex part fails to parse still adds a blank string,
            // which keeps positions aligned with the resource array.
            String string2 = "";
            // Each entry holds a hexadecimal code point after a two-character prefix
            try {
                // For example, an entry whose text after the first two characters is 1F600 parses
                // to 128512, which is above 0xFFFF, so Character.toChars returns two UTF-16 chars.
                int n = Integer.parseInt(string.substring(2), 16);
                string2 = new String(Character.toChars(n));
            } catch (NumberFormatException e) {}
            arrayList.add(string2);
        }
        this.items = arrayList;
    }
}
