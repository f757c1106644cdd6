/*
 * Handles the results of three kinds of network requests for a comments screen, chosen by the kind
 * code given at construction. Kind 0 hides the progress dialog and reports success or failure with
 * a snackbar. Kind 1 stops the pull-to-refresh spinner, may fill the post card above the comments
 * from the first returned post, and then calls loadComments whether the request succeeded or
 * failed. Any other kind appends one returned comment to the activity's commentItems, raises the
 * shown comment count and re-enables the submit button. No state is kept here: every effect goes
 * through the public fields, bindings and helpers of the CommentsActivity passed in.
 */
package app.ui.callbacks;

import app.tasks.DispatchRunnable;

import android.widget.TextView;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnevio.android.R;
import com.elnevio.android.data.models.PostComment;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.Media;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.comments.CommentsActivity;

import java.util.ArrayList;

import app.adapters.ActionClickListener2;
import app.databinding.PostBaseBinding;
import app.network.api.NoConnectionException;
import app.ui.UiPositionUtils;
import app.update.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CommentsDetailCallback implements Callback
{
    /**
     * Picks the branch taken in both onFailure and onResponse: 0 and 1 each have their own branch,
     * and every other value shares the comment-submission branch.
     */
    public final int kind;

    /**
     * Activity whose progress dialog, bindings, comment list and adapter the branches update.
     */
    public final CommentsActivity activity;

    public CommentsDetailCallback(CommentsActivity commentsActivity, int i) {
        this.kind = i;
        this.activity = commentsActivity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            case 0:
                CommentsActivity commentsActivity = this.activity;
                // The dialog is hidden before the message so the screen is not left blocked behind
                // it.
                commentsActivity.progressDialog.hide();
                if (th instanceof NoConnectionException) {
                    AppUtils.showSnackbar(commentsActivity.context, commentsActivity.getString(R.string.no_internet_connection));
                    return;
                } else {
                    AppUtils.showSnackbar(commentsActivity.context, commentsActivity.getString(R.string.something_wrong));
                    return;
                }
            // A failed post request still leads to loadComments, so the comment list is requested
            // even when the post card cannot be filled.
            case 1:
                CommentsActivity commentsActivity2 = this.activity;
                SwipeRefreshLayout swipeRefreshLayout = commentsActivity2.binding.swipeRefresh;
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                commentsActivity2.loadComments();
                return;
            default:
                CommentsActivity commentsActivity3 = this.activity;
                // Re-enabling submit lets the user try the same comment again after a failed send.
                commentsActivity3.binding.submitButton.setEnabled(true);
                if (th instanceof NoConnectionException) {
                    AppUtils.showSnackbar(commentsActivity3.context, commentsActivity3.getString(R.string.no_internet_connection));
                    return;
                } else {
                    AppUtils.showSnackbar(commentsActivity3.context, commentsActivity3.getString(R.string.something_wrong));
                    return;
                }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Branch order: kinds other than 0 and 1 run the submission block, kind 1 runs the post
        // block below it, and kind 0 falls through to the feedback handling at the end.
        CommentsActivity commentsActivity = this.activity;
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // A Retrofit error response has a null body, so non-2xx replies also end up at
                // this generic message.
                if (response.body() == null || !((WebResponse) response.body()).isStatus()) {
                    AppUtils.showSnackbar(commentsActivity.context, commentsActivity.getString(R.string.something_wrong));
                } else {
                    if (((WebResponse) response.body()).getData() != null) {
                        // Copying, clearing and re-adding has the net effect of appending the new
                        // comment at the end while commentItems stays the same list instance.
                        ArrayList arrayList = new ArrayList(commentsActivity.commentItems);
                        arrayList.add((PostComment) ((WebResponse) response.body()).getData());
                        commentsActivity.commentItems.clear();
                        commentsActivity.commentItems.addAll(arrayList);
                        if (!commentsActivity.commentItems.isEmpty()) {
                            // Clears the typed text and swaps the empty-state layout for the list.
                            commentsActivity.binding.commentInput.setText("");
                            commentsActivity.binding.recyclerViewComments.setVisibility(View.VISIBLE);
                            commentsActivity.binding.emptyLayout.setVisibility(View.GONE);
                            try {
                                // DispatchRunnable with code 15 is posted to commentLayout's
                                // message queue, so it runs after the current pass; any exception
                                // thrown while posting is ignored.
                                commentsActivity.binding.commentLayout.post(new DispatchRunnable(commentsActivity, 15));
                            } catch (Exception unused) {
                            }
                        } else {
                            commentsActivity.binding.recyclerViewComments.setVisibility(View.GONE);
                            commentsActivity.binding.emptyLayout.setVisibility(View.VISIBLE);
                        }
                        // Adds one to the comment count, then redraws the whole adapter, since the
                        // list was rebuilt rather than changed by a single insert.
                        CommentsActivity.adjustCommentCount(commentsActivity, 1);
                        commentsActivity.commentAdapter.notifyDataSetChanged();
                    }
                }
                // Reached for both a failed status and a success, so submit is enabled again
                // whatever the server answered.
                commentsActivity.binding.submitButton.setEnabled(true);
                return;
            }
            // The spinner is stopped before the body is checked, so it stops even when the body is
            // rejected.
            SwipeRefreshLayout swipeRefreshLayout = commentsActivity.binding.swipeRefresh;
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            // Needs a non-null body, a true status and a non-empty data list; only element 0 is
            // used, cast to Post2.
            if (!(response.body() == null || !((WebResponse) response.body()).isStatus() || ((WebResponse) response.body()).getData() == null || ((ArrayList) ((WebResponse) response.body()).getData()).isEmpty())) {
                ArrayList data = (ArrayList) ((WebResponse) response.body()).getData();
                // The card is filled only when the first post's type equals, ignoring case, one of
                // the post_type_n, post_type_s, post_type_g or post_type_e strings.
                if (!(((Post2) data.get(0)).getPostType() == null || (!((Post2) data.get(0)).getPostType().equalsIgnoreCase(commentsActivity.getString(R.string.post_type_n)) && !((Post2) data.get(0)).getPostType().equalsIgnoreCase(commentsActivity.getString(R.string.post_type_s)) && !((Post2) data.get(0)).getPostType().equalsIgnoreCase(commentsActivity.getString(R.string.post_type_g)) && !((Post2) data.get(0)).getPostType().equalsIgnoreCase(commentsActivity.getString(R.string.post_type_e))))) {
                    Post2 post2 = (Post2) data.get(0);
                    // Map the post type to the kind of post shown above the comments
                    String str = "";
                    // Sets str from the type. For example, a post_type_n post with no media gives
                    // "text" and one with media gives "image"; str is only checked for emptiness
                    // to decide whether to render.
                    if (!(post2 == null || post2.getPostType() == null)) {
                        if (post2.getPostType().equalsIgnoreCase(commentsActivity.context.getString(R.string.post_type_n))) {
                            if (post2.getPostMedia() == null || post2.getPostMedia().isEmpty()) {
                                str = "text";
                            } else {
                                str = "image";
                            }
                        } else if (post2.getPostType().equalsIgnoreCase(commentsActivity.context.getString(R.string.post_type_s))) {
                            str = "social";
                        } else if (post2.getPostType().equalsIgnoreCase(commentsActivity.context.getString(R.string.post_type_g))) {
                            str = "sports";
                        } else if (post2.getPostType().equalsIgnoreCase(commentsActivity.context.getString(R.string.post_type_e))) {
                            str = "event";
                        }
                    }
                    if (!str.isEmpty()) {
                        // bindComment fills the card's header content before the description and
                        // counters are set.
                        commentsActivity.bindComment(post2, commentsActivity.binding.postItem.postContent);
                        TextView textView = commentsActivity.binding.postItem.descriptionView;
                        if (!(post2.getDescription() == null || post2.getDescription().isEmpty())) {
                            // Descriptions longer than 150 characters get the expandable read-more
                            // treatment. Shorter ones are shown whole, with mentions highlighted;
                            // a null or empty description leaves the view unchanged.
                            if (post2.getDescription().length() > 150) {
                                commentsActivity.setExpandableText(post2, textView, post2.getDescription());
                            } else {
                                CommentsActivity.setClickableText(textView, commentsActivity.highlightMentions(post2, post2.getDescription()));
                            }
                        }
                        PostBaseBinding postBaseBinding = commentsActivity.binding.postItem.postBinding;
                        // A one-element array lets the like listener change the liked state after
                        // this method returns; it starts true only when getIsLiked is "true",
                        // ignoring case.
                        boolean[] zArr = {post2.getIsLiked() != null && post2.getIsLiked().equalsIgnoreCase("true")};
                        if (zArr[0]) {
                            postBaseBinding.imageViewLike.setImageResource(R.drawable.ic_like);
                        } else {
                            postBaseBinding.imageViewLike.setImageResource(R.drawable.ic_unlike);
                        }
                        // Counts arrive as strings and are parsed as doubles: "0" or "0.0" gives
                        // blank text, and a non-numeric value makes parseDouble throw. The like
                        // count goes into textViewDescription and the comment count into
                        // textViewLike.
                        if (!(post2.getTotalLikes() == null || post2.getTotalLikes().isEmpty() || Double.parseDouble(post2.getTotalLikes()) <= 0.0d)) {
                            postBaseBinding.textViewDescription.setText(AppUtils.formatCompactCount(post2.getTotalLikes()));
                        } else {
                            postBaseBinding.textViewDescription.setText("");
                        }
                        if (!(post2.getTotalComments() == null || post2.getTotalComments().isEmpty() || Double.parseDouble(post2.getTotalComments()) <= 0.0d)) {
                            postBaseBinding.textViewLike.setText(AppUtils.formatCompactCount(post2.getTotalComments()));
                        } else {
                            postBaseBinding.textViewLike.setText("");
                        }
                        // Hidden by default; it is shown only when the gallery count is present,
                        // non-empty and not "0".
                        postBaseBinding.layoutCommentsView.setVisibility(View.GONE);
                        if (!(post2.getTotalGalleryItems() == null || post2.getTotalGalleryItems().isEmpty() || post2.getTotalGalleryItems().equalsIgnoreCase("0"))) {
                            String formatCompactCount = AppUtils.formatCompactCount(String.valueOf(post2.getTotalGalleryItems()));
                            postBaseBinding.textViewGallery.setText(formatCompactCount);
                            postBaseBinding.layoutCommentsView.setVisibility(View.VISIBLE);
                        }
                        // The like listener (code 2) gets the binding, the shared liked flag and
                        // the post.
                        postBaseBinding.imageViewLike.setOnClickListener(new ActionClickListener2(commentsActivity, postBaseBinding, zArr, post2, 2));
                        // Image choice: first the first media item's path after a fixed base
                        // address, then the category image unless UiPositionUtils.hasEmptyList
                        // reports true for the post; if neither applies, the media area is hidden.
                        if (post2.getPostMedia() == null || post2.getPostMedia().isEmpty() || ((Media) post2.getPostMedia().get(0)).getMedia() == null || ((Media) post2.getPostMedia().get(0)).getMedia().isEmpty()) {
                            if (post2.getCategory() == null || post2.getCategory().getImageUrl() == null || UiPositionUtils.hasEmptyList(post2)) {
                                commentsActivity.binding.postItem.mediaLayout.setVisibility(View.GONE);
                            } else {
                                commentsActivity.loadImage(commentsActivity.binding.postItem.mediaImage, post2.getCategory().getImageUrl());
                                commentsActivity.binding.postItem.mediaLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            commentsActivity.loadImage(commentsActivity.binding.postItem.mediaImage, "https://media-bucket.example/" + ((Media) post2.getPostMedia().get(0)).getMedia());
                            commentsActivity.binding.postItem.mediaLayout.setVisibility(View.VISIBLE);
                        }
                        // Five CommentOptionsListener instances, codes 8 to 12, one for each
                        // clickable area of the card; the container is shown only after all
                        // binding is done.
                        commentsActivity.binding.postItem.postContent.headerLayout.setOnClickListener(new CommentOptionsListener(commentsActivity, post2, 8));
                        commentsActivity.binding.postItem.postContent.avatarImage.setOnClickListener(new CommentOptionsListener(commentsActivity, post2, 9));
                        commentsActivity.binding.postItem.postBinding.textViewDescription.setOnClickListener(new CommentOptionsListener(commentsActivity, post2, 10));
                        commentsActivity.binding.postItem.postBinding.layoutCommentsView.setOnClickListener(new CommentOptionsListener(commentsActivity, post2, 11));
                        commentsActivity.binding.postItem.postBinding.layoutAddComment.setOnClickListener(new CommentOptionsListener(commentsActivity, post2, 12));
                        commentsActivity.binding.postContainer.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Runs for every kind 1 response, including rejected bodies and filtered post types,
            // so comments always load after the card attempt.
            commentsActivity.loadComments();
            return;
        }
        // Kind 0: any body with a true status shows the received-feedback message, and every other
        // outcome shows the generic error.
        commentsActivity.progressDialog.hide();
        if (response.body() != null) {
            if (((WebResponse) response.body()).isStatus()) {
                AppUtils.showSnackbar(commentsActivity.context, commentsActivity.getString(R.string.received_feedback));
                return;
            } else {
                AppUtils.showSnackbar(commentsActivity.context, commentsActivity.getString(R.string.something_wrong));
                return;
            }
        }
        AppUtils.showSnackbar(commentsActivity.context, commentsActivity.getString(R.string.something_wrong));
    }
}
