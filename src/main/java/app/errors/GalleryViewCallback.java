/*
 * Handles the replies to two Retrofit requests made from the gallery viewer, both tied to the page
 * at position in mediaList. With actionId 0 it applies a like result to that post, refreshes the
 * pager and ignores failures. With any other value it finishes a delete: it hides progress,
 * removes the post and leaves the screen when nothing remains. position is the list index captured
 * when the callback was built, so the list must not change order in between, or a different post
 * is updated.
 */
package app.errors;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Likes;
import com.elnevio.android.data.models.Post;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.gallery.GalleryViewActivity;

import app.network.api.NoConnectionException;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GalleryViewCallback implements Callback {
    public final int actionId;
    public final GalleryViewActivity activity;
    public final int position;

    /**
     * The argument order differs from the field order: the second argument is the position and the
     * third is the actionId.
     */
    public GalleryViewCallback(GalleryViewActivity galleryViewActivity, int i, int i2) {
        this.actionId = i2;
        this.activity = galleryViewActivity;
        this.position = i;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        switch (this.actionId) {
            case 0:
                // A failed like request is dropped with no message and no change to progress.
                break;
            default:
                GalleryViewActivity galleryViewActivity = this.activity;
                galleryViewActivity.appHelper.hideProgress();
                if (th instanceof NoConnectionException) {
                    AppUtils.showSnackbar(galleryViewActivity.activity, galleryViewActivity.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(galleryViewActivity.activity, galleryViewActivity.getString(R.string.something_wrong));
                }
                break;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        switch (this.actionId) {
            case 0:
                if (response.body() != null && ((WebResponse) response.body()).isStatus() && ((WebResponse) response.body()).getData() != null) {
                    String isLiked = ((Likes) ((WebResponse) response.body()).getData()).getIsLiked();
                    int i = this.position;
                    GalleryViewActivity galleryViewActivity = this.activity;
                    // The liked state and the total count are copied separately, each only when
                    // the server sent a non-empty string. A missing or empty field keeps the
                    // post's previous value.
                    if (isLiked != null && !((Likes) ((WebResponse) response.body()).getData()).getIsLiked().isEmpty()) {
                        ((Post) galleryViewActivity.mediaList.get(i)).setIsLiked(((Likes) ((WebResponse) response.body()).getData()).getIsLiked());
                    }
                    if (((Likes) ((WebResponse) response.body()).getData()).getTotalLikes() != null && !((Likes) ((WebResponse) response.body()).getData()).getTotalLikes().isEmpty()) {
                        ((Post) galleryViewActivity.mediaList.get(i)).setTotalLikes(((Likes) ((WebResponse) response.body()).getData()).getTotalLikes());
                    }
                    galleryViewActivity.pagerAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            default:
                GalleryViewActivity galleryViewActivity2 = this.activity;
                galleryViewActivity2.appHelper.hideProgress();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        AppUtils.showSnackbar(galleryViewActivity2.activity, "Deleted successfully");
                        galleryViewActivity2.mediaList.remove(this.position);
                        galleryViewActivity2.pagerAdapter.notifyDataSetChanged();
                        // After a removal the pager jumps to page 0 instead of staying near the
                        // old index. When the list is empty, back navigation is triggered through
                        // the dispatcher instead.
                        if (galleryViewActivity2.mediaList.isEmpty()) {
                            galleryViewActivity2.getOnBackPressedDispatcher().onBackPressed();
                            break;
                        } else {
                            galleryViewActivity2.binding.viewPager.setCurrentItem(0);
                            break;
                        }
                    } else {
                        AppUtils.showSnackbar(galleryViewActivity2.activity, galleryViewActivity2.getString(R.string.something_wrong));
                        break;
                    }
                } else {
                    AppUtils.showSnackbar(galleryViewActivity2.activity, galleryViewActivity2.getString(R.string.something_wrong));
                    break;
                }
        }
    }

    private final void logFailure(Call call, Throwable th) {
    }
}
