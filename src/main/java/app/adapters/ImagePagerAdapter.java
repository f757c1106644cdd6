/*
 * Supplies the pages of an image pager: each page inflates view_pager_image_list_item, loads one
 * Media entry's image through Glide with a placeholder, and adds the page's root view to the
 * container. The returned view doubles as the page key, which is why isViewFromObject compares by
 * identity and destroyItem removes that same view.
 */
package app.adapters;

import binding.BindingInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Media;
import com.elnevio.android.ui.activities.post.ViewImageActivity;

import java.util.ArrayList;

import app.databinding.PhotoBinding;

public final class ImagePagerAdapter extends PagerAdapter {

    public final ArrayList images;
    public final ViewImageActivity activity;
    /**
     * Created lazily from the first container's context and reused for every later page.
     */
    public LayoutInflater inflater;

    public ImagePagerAdapter(ViewImageActivity activity, ArrayList images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public final int getCount() {
        return images.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        if (inflater == null) inflater = LayoutInflater.from(container.getContext());
        PhotoBinding binding = (PhotoBinding) BindingInflater.inflate(R.layout.view_pager_image_list_item, inflater, container);
        // The URL is a fixed host prefix followed by the entry's media path; elements of images
        // must be Media or the cast throws.
        Glide.with(activity).load("https://media.example/" + ((Media) images.get(position)).getMedia()).placeholder(R.drawable.placeholder_elnevio).into(binding.photoView);

        View view = binding.root;
        container.addView(view);
        return view;
    }
}
