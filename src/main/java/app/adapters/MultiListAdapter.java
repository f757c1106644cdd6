/*
 * Adapts one of two data sets to a RecyclerView, with the mode fixed by whichever constructor ran:
 * 0 shows user accounts from items with a PrefsStore in dataSource, 1 shows countries with
 * dataSource pointing at the same list as items. getItemCount, onCreateViewHolder and
 * onBindViewHolder each switch on mode, so the casts of dataSource and of the holder only hold
 * while mode matches what the constructor stored. Account rows load an avatar with Glide, show a
 * verified badge and may mark the stored current user. Country rows show the name, the dial code
 * and a flag read from assets. Row clicks go to ClickListener or ActionClickListener together with
 * this adapter.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Country;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.login.MultiAccountsActivity;

import java.io.InputStream;
import java.util.ArrayList;

import app.callbacks3.ClickListener;
import app.core2.PrefsStore;
import app.databinding.AvatarBaseBinding;
import app.databinding.TwoLineRowBase;
import app.profile.ChangeProfileDialog;
import app.ui.UiPositionUtils;
import listeners.ColorPickListener;

public final class MultiListAdapter extends RecyclerView.Adapter {

    // 0 lists user accounts, 1 lists countries
    public final int mode;
    public final Context context;
    public final ArrayList items;
    /**
     * Held as Object; it is a ChangeProfileDialog, MultiAccountsActivity or ColorPickListener
     * depending on the constructor used.
     */
    public final Object listener;
    /**
     * True from the MultiAccountsActivity constructor, or when passed to the country constructor;
     * it hides the current-account marker in mode 0 and shows the dial code in mode 1.
     */
    public final boolean showFlag;
    public Object dataSource;

    /**
     * Account mode for the profile dialog; showFlag false means the row whose id matches the
     * stored userId gets its avatarImage shown.
     */
    public MultiListAdapter(FragmentActivity activity, ArrayList<UserProfile2> items, ChangeProfileDialog listener) {
        this.mode = 0;
        this.showFlag = false;
        this.context = activity;
        this.items = items;
        this.listener = listener;
        this.dataSource = new PrefsStore(activity, 0);
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return ((ArrayList<Country>) this.dataSource).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String name;
        switch (this.mode) {
            case 0:
                ChangeUserViewHolder holderRow = (ChangeUserViewHolder) holder;
                // Uses the holder's absolute adapter position instead of the position argument to
                // pick the user.
                int pos = holderRow.getAbsoluteAdapterPosition();
                UserProfile2 user = (UserProfile2) this.items.get(pos);
                String img = user.getProfileImage();
                Context ctx2 = this.context;
                AvatarBaseBinding binding = holderRow.binding;

                // A null or empty image name falls back to the placeholder drawable; otherwise the
                // name is appended to the fixed media URL prefix, with the placeholder shown while
                // the image loads.
                if (img != null && !user.getProfileImage().isEmpty()) {
                    RequestManager glide = Glide.with(ctx2);
                    String url = "https://media.example/" + user.getProfileImage();
                    glide.load(url)
                            .placeholder(R.drawable.placeholder_profile)
                            .into(binding.avatar);
                } else {
                    RequestManager glide2 = Glide.with(ctx2);
                    ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_profile, glide2, R.drawable.placeholder_profile))
                            .into(binding.avatar);
                }
                binding.title.setText(user.getUsername());
                // The badge shows only for the value "1", compared without case; null, empty or
                // any other value hides it.
                if (user.getIsVerified() != null && !user.getIsVerified().isEmpty() && user.getIsVerified().equalsIgnoreCase("1")) {
                    binding.badge.setVisibility(View.VISIBLE);
                } else {
                    binding.badge.setVisibility(View.GONE);
                }
                ClickListener click = new ClickListener(3, this, user);
                binding.container.setOnClickListener(click);
                // With showFlag true every row hides avatarImage; otherwise only the row whose id
                // equals the userId saved in PrefsStore shows it.
                if (this.showFlag) {
                    binding.avatarImage.setVisibility(View.GONE);
                } else {
                    String userId = ((PrefsStore) this.dataSource).getString("userId");
                    if (userId.equalsIgnoreCase(user.getId())) {
                        binding.avatarImage.setVisibility(View.VISIBLE);
                    } else {
                        binding.avatarImage.setVisibility(View.GONE);
                    }
                }
                return;
            default:
                ItemViewHolder2 countryHolder = (ItemViewHolder2) holder;
                int pos2 = countryHolder.getAbsoluteAdapterPosition();
                Country country = ((ArrayList<Country>) this.dataSource).get(pos2);
                name = country.getName();
                String phone = country.getCode();
                String code = country.getIso2();
                TwoLineRowBase binding2 = countryHolder.binding;
                binding2.secondaryText.setText(name);
                // Prefixes the stored code with a plus sign, so code 91 is shown as "+91".
                String dialCode = "+" + phone;
                binding2.primaryText.setText(dialCode);
                if (this.showFlag) {
                    binding2.primaryText.setVisibility(View.VISIBLE);
                } else {
                    binding2.primaryText.setVisibility(View.GONE);
                }
                // Reads the flag from assets at flags/<iso2>.png; any failure to open or decode is
                // swallowed and binding goes on to set the click listener.
                try {
                    android.content.res.AssetManager assets = this.context.getAssets();
                    String path = "flags/" + code + ".png";
                    InputStream stream = assets.open(path);
                    Drawable drawable = Drawable.createFromStream(stream, null);
                    stream.close();
                    binding2.iconImage.setImageDrawable(drawable);
                } catch (Exception ignored) {}
                ActionClickListener actionClick = new ActionClickListener(pos2, 0, this);
                binding2.rowLayout.setOnClickListener(actionClick);
                break;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns the position itself, so every row has its own view type; onCreateViewHolder
        // ignores viewType and inflates by mode alone.
        int type = this.mode;
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                AvatarBaseBinding binding = (AvatarBaseBinding) UiPositionUtils.createPositionBinding(parent, R.layout.change_user_list_item, parent);
                return new ChangeUserViewHolder(binding);
            default:
                TwoLineRowBase binding2 = (TwoLineRowBase) UiPositionUtils.createPositionBinding(parent, R.layout.country_list_item, parent);
                return new ItemViewHolder2(binding2);
        }
    }

    public MultiListAdapter(Context ctx, ArrayList<Country> items, boolean showFlag, ColorPickListener listener) {
        this.mode = 1;
        // The empty list is replaced two lines later, so dataSource ends up the same list as items
        // and both report the same row count.
        this.dataSource = new ArrayList<>();
        this.context = ctx;
        this.items = items;
        this.dataSource = items;
        this.showFlag = showFlag;
        this.listener = listener;
    }

    /**
     * Account mode for MultiAccountsActivity; showFlag is true here, so no row shows the
     * current-account marker.
     */
    public MultiListAdapter(Context ctx, ArrayList<UserProfile2> items, MultiAccountsActivity listener) {
        this.mode = 0;
        this.context = ctx;
        this.items = items;
        this.listener = listener;
        this.showFlag = true;
        this.dataSource = new PrefsStore(ctx, 0);
    }
}
