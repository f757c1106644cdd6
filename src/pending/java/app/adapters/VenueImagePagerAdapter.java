package app.adapters;

import binding.BindingInflater;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.elnevio.android.R;

import java.util.ArrayList;

import app.databinding.ImageViewBinding;
import com.elnevio.android.data.models.Media;
import gallery.PagerImageListener;
import holders.ActivityHolder;
import touch.ImageTouchListener;

/**
 * Pager over Media items. Each page's root view is also the key object returned for that page.
 */
public final class VenueImagePagerAdapter extends o0000.OooO00o_2 {

    /**
     * Always true from the only constructor, so every page uses CENTER_CROP.
     */
    public final boolean centerCrop;
    public final Context context;
    public final ArrayList items;
    public LayoutInflater inflater;

    public VenueImagePagerAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.centerCrop = true;
    }

    @Override
    public final int OooO0O0() {
        return items.size();
    }

    @Override
    public final boolean OooO0Oo(View view, Object object) {
        // A page belongs to a key only when they are the same view, matching the root returned by
        // OooO0OO.
        return view == object;
    }

    @Override
    public final Object OooO0OO(ViewPager container, int position) {
        // Created once from the first container's context and reused for every later page.
        if (inflater == null) {
            inflater = LayoutInflater.from(container.getContext());
        }
        ImageViewBinding imageBinding = (ImageViewBinding) BindingInflater.inflate(R.layout.viewpager_list_item, inflater, container);
        if (centerCrop) {
            imageBinding.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        o000Ooo.OooO0o_2 requestOptions = new o000Ooo.OooO0o_2()
                .OooO0Oo(o0000Oo0.OooOO0o_2.OooO0O0)
                .OooOOOO(o0000oO0.OooOOOo_2.OooO0oO, o0000oO0.OooOOOo_2.OooO0OO);
        // The request path is the fixed media host followed by the item's getMedia() value, so
        // items must hold Media.
        com.bumptech.glide.OooO0O0_2.OooO0Oo(context)
                .OooO0o0("https://media.example/" + ((Media) items.get(position)).getMedia())
                .OooO00o(requestOptions)
                .OooO0o0(R.drawable.placeholder_elnevio)
                .OooOOOO(o0000oO0.OooOOo.OooO0o, o0000OOO.OooO00o_2.PREFER_RGB_565)
                .OooOOOO(app.telemetry.OooO.OooO00o, o0000OOO.OooO00o_2.PREFER_RGB_565)
                .OooOOOO(o0000oO0.OooO0O0_2.OooOO0O, 70)
                .OooOoOO(imageBinding.imageView);
        // The page is added to the container before it is returned, and OooO00o later removes that
        // same view.
        container.addView(imageBinding.getRoot());
        // context must be an Activity here or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        ActivityHolder activityHolder = new ActivityHolder(19, false);
        activityHolder.activity = activity;
        // Each page gets its own listener built with that page's position.
        PagerImageListener imageListener = new PagerImageListener(this, position);
        ImageView imageView = imageBinding.imageView;
        if (imageView == null) {
            throw new IllegalArgumentException("Target view must not be null");
        }
        imageView.setOnTouchListener(new ImageTouchListener(activityHolder, imageView, imageListener));
        return imageBinding.getRoot();
    }

    @Override
    public final void OooO00o(ViewPager container, int position, Object object) {
        container.removeView((View) object);
    }

}
