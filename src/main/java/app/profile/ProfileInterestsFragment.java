/*
 * Shows the profile's interests, taken from the "UserInterests" argument that ProfileFragment puts
 * into each tab's bundle. When the list has items, they are laid out in rows by a
 * FlexboxLayoutManager through a ServicesAdapter. When it is empty, the list is hidden and
 * noResultText is shown.
 */
package app.profile;

import binding.BindingInflater;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.elnevio.android.R;

import java.util.ArrayList;

import app.databinding.ScrollRecyclerBinding;

import app.adapters.ServicesAdapter;


public class ProfileInterestsFragment extends Fragment {

    public ScrollRecyclerBinding binding;
    public ArrayList interests;
    public FragmentActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (getActivity() != null)
            activity = getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = BindingInflater.inflate(R.layout.fragment_profile_interests, LayoutInflater.from(getActivity()), container);
        interests = new ArrayList<>();
        Bundle bundle = getArguments();
        // With no arguments or no "UserInterests" key, the empty list created just above stays in
        // place and leads to the no-result branch.
        if (bundle != null && bundle.containsKey("UserInterests")) {
            interests = bundle.getParcelableArrayList("UserInterests");
        }

        // The layout manager and adapter are attached only when there is something to show. The
        // empty branch only swaps visibility.
        if (!interests.isEmpty()) {

            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setNestedScrollingEnabled(false);

            // FlexDirection.ROW places items left to right, and STRETCH makes items in the same
            // line share that line's height.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setAlignItems(AlignItems.STRETCH);
            binding.recyclerView.setLayoutManager(layoutManager);
            RecyclerView.Adapter adapter = new ServicesAdapter(activity, interests, 0);
            binding.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noResultText.setVisibility(View.GONE);
        } else {

            binding.recyclerView.setVisibility(View.GONE);
            binding.noResultText.setVisibility(View.VISIBLE);
        }

        return binding.root;
    }
}
