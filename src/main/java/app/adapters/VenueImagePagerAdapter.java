/*
 * Pager that shows one remote image per page from a list of Media items. Each page is inflated,
 * loaded with Glide, added to the container and returned as its own key, so isViewFromObject
 * matches by identity and destroyItem removes that view. The adapter's context must be an
 * Activity, since each page's touch listener is built around it.
 */
package app.adapters;

import binding.BindingInflater;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;

import com.elnevio.android.R;

import java.util.ArrayList;

import app.databinding.ImageViewBinding;
import com.elnevio.android.data.models.Media;
import gallery.PagerImageListener;
import holders.ActivityHolder;
import touch.ImageTouchListener;

public final class VenueImagePagerAdapter extends PagerAdapter {

    public final boolean centerCrop;
    public final Context context;
    /**
     * Raw list in which every element must be a Media, cast when its page is built.
     */
    public final ArrayList items;
    /**
     * Created lazily from the first container and reused for later pages.
     */
    public LayoutInflater inflater;

    public VenueImagePagerAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        // Always true here, so every page scales its image with CENTER_CROP.
        this.centerCrop = true;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A page belongs to a key only when they are the same view, matching the root returned by
        // instantiateItem.
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        if (inflater == null) {
            inflater = LayoutInflater.from(container.getContext());
        }
        ImageViewBinding imageBinding = (ImageViewBinding) BindingInflater.inflate(R.layout.viewpager_list_item, inflater, container);
        if (centerCrop) {
            imageBinding.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // No disk cache is used, and AT_LEAST downsampling keeps the decoded image at least as
        // large as the target view.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .set(DownsampleStrategy.OPTION, DownsampleStrategy.AT_LEAST);
        // Preferring RGB_565 decoding uses two bytes per pixel rather than four, so a 1000 by 1000
        // image takes about 2 MB instead of 4 MB.
        com.bumptech.glide.Glide.with(context)
                .load("https://media.example/" + ((Media) items.get(position)).getMedia())
                .apply(requestOptions)
                .placeholder(R.drawable.placeholder_elnevio)
                .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                .set(BitmapEncoder.COMPRESSION_QUALITY, 70)
                .into(imageBinding.imageView);
        // The page is added to the container before it is returned, and destroyItem later removes that
        // same view.
        container.addView(imageBinding.getRoot());
        Activity activity = (Activity) context;
        ActivityHolder activityHolder = new ActivityHolder(19, false);
        activityHolder.activity = activity;
        // The image touch listener gets the activity wrapper, the view and a callback carrying
        // this adapter and the page position.
        PagerImageListener imageListener = new PagerImageListener(this, position);
        ImageView imageView = imageBinding.imageView;
        // A binding without an image view fails here with IllegalArgumentException.
        if (imageView == null) {
            throw new IllegalArgumentException("Target view must not be null");
        }
        imageView.setOnTouchListener(new ImageTouchListener(activityHolder, imageView, imageListener));
        return imageBinding.getRoot();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
