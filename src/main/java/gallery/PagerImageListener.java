package gallery;

import android.content.Intent;
import android.view.View;

import com.elnevio.android.ui.activities.post.ViewImageActivity;

import java.util.ArrayList;

import app.adapters.VenueImagePagerAdapter;

/**
 * A tap on a pager image opens all the pager's images full screen, starting at the tapped one.
 */
public final class PagerImageListener implements View.OnClickListener {
    public final VenueImagePagerAdapter adapter;
    public final int position;

    public PagerImageListener(VenueImagePagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ViewImageActivity.class);
        intent.putParcelableArrayListExtra("images", new ArrayList(adapter.items));
        intent.putExtra("position", position);
        adapter.context.startActivity(intent);
    }
}
