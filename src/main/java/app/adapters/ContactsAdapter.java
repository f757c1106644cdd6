/*
 * Shows contacts in a RecyclerView, where each entry is either a section header or a contact row,
 * and supports search through getFilter. The adapter keeps allContacts as the source and
 * displayedContacts as the list on screen. The filter builds a new list from the source, swaps it
 * in and sets showNames. Binding chooses one action button from the contact's status, following
 * status, own-user check and block flags, then attaches a ContactActionListener with its own code
 * to each clickable view.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.PrefsStore;
import app.databinding.FollowUserItemBase;
import app.ui.UiPositionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Contact;
import com.elnevio.android.ui.activities.connect.SyncContactsActivity;

import java.util.ArrayList;

public final class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * True at the start and after an empty search; a non-empty search sets it false, which hides
     * section header rows completely.
     */
    public boolean showNames;
    public final Context context;
    public final ArrayList<Contact> allContacts;
    /**
     * Starts as the same list as allContacts; only the filter replaces it, so allContacts stays
     * the full source for every search.
     */
    public ArrayList<Contact> displayedContacts;
    public final SyncContactsActivity activity;
    public final PrefsStore preferences;

    public ContactsAdapter(Context context, ArrayList<Contact> contacts, SyncContactsActivity activity) {
        showNames = true;
        this.context = context;
        allContacts = contacts;
        displayedContacts = contacts;
        this.activity = activity;
        // Read only for the stored userId, which is used to hide the action buttons on the user's
        // own row.
        preferences = new PrefsStore(context, 0);
    }


    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same contacts_list_item layout.
        return new ContactViewHolder((FollowUserItemBase) UiPositionUtils.createPositionBinding(parent, R.layout.contacts_list_item, parent));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder's absolute position replaces the passed one before displayedContacts is
        // indexed.
        position = viewHolder.getAbsoluteAdapterPosition();
        Contact contact = displayedContacts.get(position);
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        // An isSection value of "1", in any case, marks a header row, and the header shows the
        // contact's name as its index text.
        if (contact.getIsSection() != null && contact.getIsSection().equalsIgnoreCase("1")) {
            if (showNames) {
                holder.binding.indexText.setVisibility(View.VISIBLE);
                holder.binding.itemLayout.setVisibility(View.GONE);
                holder.binding.indexText.setText(contact.getName());
            } else {
                holder.binding.indexText.setVisibility(View.GONE);
                holder.binding.itemLayout.setVisibility(View.GONE);
            }
        } else {
            holder.binding.indexText.setVisibility(View.GONE);
            holder.binding.itemLayout.setVisibility(View.VISIBLE);


            // Rows with status "1" show a photo and a follow-state button; any other status shows
            // initials in numberText and the following button instead.
            if (contact.getStatus() != null && contact.getStatus().equalsIgnoreCase("1")) {
                if (contact.getPhotoUri() != null && !contact.getPhotoUri().isEmpty()) {
                    // A non-empty photo path is appended to the media base URL; an empty or null
                    // path falls back to the placeholder.
                    String imageUrl = "https://media.example/" + contact.getPhotoUri();
                    ((RequestBuilder) Glide.with(context).load(imageUrl).placeholder(R.drawable.placeholder_profile))
                            .into(holder.binding.userImageView);
                } else {
                    ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_profile, Glide.with(context), R.drawable.placeholder_profile))
                            .into(holder.binding.userImageView);
                }
                holder.binding.userImageView.setVisibility(View.VISIBLE);
                holder.binding.numberText.setVisibility(View.GONE);

                // A value of "0" shows follow, "1" shows invite and "2" shows pending; any other
                // non-null value sets none of the four buttons here.
                if (contact.getIsFollowingStatus() != null) {
                    if (contact.getIsFollowingStatus().equalsIgnoreCase("0")) {
                        holder.binding.followButton.setVisibility(View.VISIBLE);
                        holder.binding.inviteButton.setVisibility(View.GONE);
                        holder.binding.pendingButton.setVisibility(View.GONE);
                        holder.binding.followingButton.setVisibility(View.GONE);
                    } else if (contact.getIsFollowingStatus().equalsIgnoreCase("1")) {
                        holder.binding.inviteButton.setVisibility(View.VISIBLE);
                        holder.binding.followButton.setVisibility(View.GONE);
                        holder.binding.pendingButton.setVisibility(View.GONE);
                        holder.binding.followingButton.setVisibility(View.GONE);
                    } else if (contact.getIsFollowingStatus().equalsIgnoreCase("2")) {
                        holder.binding.pendingButton.setVisibility(View.VISIBLE);
                        holder.binding.inviteButton.setVisibility(View.GONE);
                        holder.binding.followButton.setVisibility(View.GONE);
                        holder.binding.followingButton.setVisibility(View.GONE);
                    }
                } else {
                    // A null following status is shown the same way as "0", with the follow
                    // button.
                    holder.binding.followButton.setVisibility(View.VISIBLE);
                    holder.binding.inviteButton.setVisibility(View.GONE);
                    holder.binding.pendingButton.setVisibility(View.GONE);
                    holder.binding.followingButton.setVisibility(View.GONE);
                }

                // The user's own row hides all four buttons, whatever the status set above.
                if (contact.getId().equalsIgnoreCase(preferences.getString("userId"))) {
                    holder.binding.inviteButton.setVisibility(View.GONE);
                    holder.binding.followButton.setVisibility(View.GONE);
                    holder.binding.pendingButton.setVisibility(View.GONE);
                    holder.binding.followingButton.setVisibility(View.GONE);
                }
            } else {
                ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_profile, Glide.with(context), R.drawable.placeholder_profile))
                        .into(holder.binding.userImageView);
                holder.binding.userImageView.setVisibility(View.GONE);
                holder.binding.numberText.setVisibility(View.VISIBLE);

                String number = String.valueOf(contact.getName());

                // "#" is kept when nothing is left after stripping the name.
                String initials = "#";

                try {
                    // Worked example: "(+1) john Smith" strips to "1 john Smith". The first
                    // character gives "1", splitting on single spaces gives "john" as the second
                    // word, and its upper-cased first letter makes "1J". Only the second letter is
                    // upper-cased.
                    number = number.replaceAll("[^A-Za-z0-9 ]", "");

                    if (!number.isEmpty()) {
                        initials = String.valueOf(number.charAt(0));

                        String[] ch = number.split(" ");

                        if (ch.length > 1) {
                            // A double space leaves ch[1] empty, so substring throws; the catch
                            // then keeps only the first character, as in "A  B" giving "A".
                            initials = initials + ch[1].substring(0, 1).toUpperCase();
                        }
                    }
                } catch (Exception ignored) {
                }

                holder.binding.numberText.setText(initials);
                holder.binding.followingButton.setVisibility(View.VISIBLE);
                holder.binding.inviteButton.setVisibility(View.GONE);
                holder.binding.followButton.setVisibility(View.GONE);
                holder.binding.pendingButton.setVisibility(View.GONE);
            }
            // Only the text "true", in any case, counts as blocked. A block hides the follow,
            // invite and pending buttons but leaves the following button as set above.
            boolean isBlocked = contact.getIsBlocked() != null && contact.getIsBlocked().equalsIgnoreCase("true");
            boolean hasBlocked = contact.getIsBlockedMe() != null && contact.getIsBlockedMe().equalsIgnoreCase("true");
            if (isBlocked || hasBlocked) {
                holder.binding.followButton.setVisibility(View.GONE);
                holder.binding.inviteButton.setVisibility(View.GONE);
                holder.binding.pendingButton.setVisibility(View.GONE);
            }
            holder.binding.userText.setText(contact.getName());
            if (contact.getIsVerified() != null && !contact.getIsVerified().isEmpty() && contact.getIsVerified().equalsIgnoreCase("1"))
                holder.binding.verifiedImageView.setVisibility(View.VISIBLE);
            else
                holder.binding.verifiedImageView.setVisibility(View.GONE);
            // The phone number goes into nameText, while userText holds the name.
            holder.binding.nameText.setText(contact.getNumber());
            // New listeners are attached on each bind, and codes 0 to 5 tell the follow, invite,
            // pending, card, profile and following clicks apart.
            holder.binding.followButton.setOnClickListener(new ContactActionListener(this, contact, 0));
            holder.binding.inviteButton.setOnClickListener(new ContactActionListener(this, contact, 1));
            holder.binding.pendingButton.setOnClickListener(new ContactActionListener(this, contact, 2));
            holder.binding.cardView.setOnClickListener(new ContactActionListener(this, contact, 3));
            holder.binding.profileLayout.setOnClickListener(new ContactActionListener(this, contact, 4));
            holder.binding.followingButton.setOnClickListener(new ContactActionListener(this, contact, 5));
        }
    }

    @Override
    public final int getItemCount() {
        // Counts the displayed list, so a search shrinks the row count.
        return displayedContacts.size();
    }


    @Override
    public final Filter getFilter() {
        // Makes a new filter on each call; type 0 selects its contacts branch.
        return new ListFilter(this, 0);
    }
}
