/*
 * Handles clicks on participant rows for two adapters. With a MultiItemAdapter and kind 0 or 1 it
 * asks the AddParticipantsActivity held in the adapter's extra field to update the clicked user's
 * selection. With a MultiTypeAdapter it has the GroupDetailsActivity, reached through the
 * adapter's GroupEditResultCallback listener, show the options dialog for the member. When
 * readOnly is set, every branch returns without acting.
 */
package app.adapters;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.data.models.GroupMember;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.ui.activities.groups.AddParticipantsActivity;
import com.elnevio.android.ui.activities.groups.GroupDetailsActivity;

import app.adapter2.MultiTypeAdapter;
import app.groups.GroupEditResultCallback;

public final class ParticipantClickListener implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter owner;
    /**
     * A UserProfile from the first constructor or a GroupMember from the second; onClick casts it
     * according to kind.
     */
    public final Parcelable item;
    public final boolean readOnly;

    /**
     * Kind must be 0 or 1 here, since any other value reaches the branch that casts the owner to
     * MultiTypeAdapter.
     */
    public ParticipantClickListener(MultiItemAdapter adapter, boolean readOnly, UserProfile user, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.readOnly = readOnly;
        this.item = user;
    }

    public ParticipantClickListener(MultiTypeAdapter adapter, GroupMember member, boolean readOnly) {
        this.kind = 2;
        this.owner = adapter;
        this.item = member;
        this.readOnly = readOnly;
    }

    @Override
    public final void onClick(View view) {
        UserProfile user;
        switch (this.kind) {
            case 0: {
                user = (UserProfile) this.item;
                MultiItemAdapter adapter = (MultiItemAdapter) this.owner;
                if (!this.readOnly) {
                    // The new selection state is the inverse of hasIdNonNull for the user's id:
                    // true when that call returns false.
                    boolean selected = !adapter.hasIdNonNull(user.getUserId());
                    AddParticipantsActivity activity = (AddParticipantsActivity) adapter.extra;
                    activity.updateSelection(user, selected);
                    return;
                }
                return;
            }
            // Kind 1 takes exactly the same steps as kind 0.
            case 1: {
                user = (UserProfile) this.item;
                MultiItemAdapter adapter = (MultiItemAdapter) this.owner;
                if (!this.readOnly) {
                    boolean selected = !adapter.hasIdNonNull(user.getUserId());
                    AddParticipantsActivity activity = (AddParticipantsActivity) adapter.extra;
                    activity.updateSelection(user, selected);
                    return;
                }
                return;
            }
            default: {
                // Reached with kind 2 from the second constructor; the member is passed to
                // showOptionsDialog along with true.
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.owner;
                GroupEditResultCallback listener = (GroupEditResultCallback) adapter.listener;
                GroupMember member = (GroupMember) this.item;
                GroupDetailsActivity activity = listener.activity;
                if (!this.readOnly) {
                    activity.showOptionsDialog(true, member);
                    return;
                }
                return;
            }
        }
    }
}
