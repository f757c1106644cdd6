/*
 * Handles taps from FeedFragment's bottom sheets for one post, with the option fixed at
 * construction. Options 0, 1 and 5, and the default branch, close sheetDialog and report the post
 * with a reason string. Options 2 and 4 close the others' or own options dialog and share a link
 * to the post. Option 3 replaces sheetDialog with the report-reason sheet, whose rows get new
 * instances of this class with options 5, 6, 0 and 1. Every network action shows a snackbar
 * instead when offline.
 */
package app.feed;

import android.view.View;
import android.widget.LinearLayout;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Media;
import com.elnevio.android.data.models.Post2;

import java.util.Objects;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.UiPositionUtils;
import app.update.AppUtils;

public final class ReportPostOptionListener implements View.OnClickListener {

    /**
     * Values 0 to 5 have their own cases. Any other value falls to default and reports the post as
     * violent, including the 6 set on the violent row.
     */
    public final int option;
    public final FeedFragment host;
    /**
     * Case 2 skips sharing when this is null. Cases 0, 1, 4, 5 and default read it without a check
     * once online, so they need a non-null post.
     */
    public final Post2 post;

    public ReportPostOptionListener(FeedFragment host, Post2 post, int option) {
        this.option = option;
        this.host = host;
        this.post = post;
    }

    @Override
    public void onClick(View view) {
        switch (option) {
            case 0: {
                FeedFragment feed = host;
                // sheetDialog here is the report sheet that case 3 builds, with this option on its
                // offensive row.
                feed.sheetDialog.dismiss();
                if (AppUtils.isNetworkAvailable(feed.activity)) {
                    feed.reportPost(post.getRecordId(),
                            feed.activity.getString(R.string.offensive_post));
                } else {
                    AppUtils.showSnackbar(feed.activity,
                            feed.activity.getString(R.string.no_internet_connection));
                }
                break;
            }
            case 1: {
                FeedFragment feed = host;
                feed.sheetDialog.dismiss();
                if (AppUtils.isNetworkAvailable(feed.activity)) {
                    feed.reportPost(post.getRecordId(),
                            feed.activity.getString(R.string.spam_post));
                } else {
                    AppUtils.showSnackbar(feed.activity,
                            feed.activity.getString(R.string.no_internet_connection));
                }
                break;
            }
            case 2: {
                FeedFragment feed = host;
                // The dialog is closed even when post is null and nothing gets shared.
                feed.othersOptionsDialog.dismiss();
                Post2 post2 = post;
                if (post2 != null) {
                    String postId = post2.getRecordId();
                    String userId = post2.getUserId();
                    // A null title and an empty title both become "", so sharePostLink always gets
                    // a non-null title. postType is handled the same way below.
                    String postTitle = (post2.getTitle() != null && !post2.getTitle().isEmpty())
                            ? post2.getTitle()
                            : "";
                    String postMediaUri = postMediaUri(post2);
                    String postType = (post2.getPostType() != null && !post2.getPostType().isEmpty())
                            ? post2.getPostType()
                            : "";

                    if (AppUtils.isNetworkAvailable(feed.activity)) {
                        // The network check comes after the post fields are read, so an offline
                        // tap still builds the values before showing the snackbar.
                        feed.sharePostLink(postId, userId, postTitle, postType, false);
                    } else {
                        AppUtils.showSnackbar(feed.activity,
                                feed.activity.getString(R.string.no_internet_connection));
                    }
                }
                break;
            }
            case 3: {
                FeedFragment feed = host;
                feed.othersOptionsDialog.dismiss();
                if (AppUtils.isNetworkAvailable(feed.activity)) {
                    // The old sheet is closed before sheetDialog is reassigned, because the
                    // reference to it is lost afterwards.
                    if (feed.sheetDialog != null && feed.sheetDialog.isShowing()) {
                        feed.sheetDialog.dismiss();
                    }

                    feed.sheetDialog = new BottomSheetDialog(feed.activity, R.style.TransparentDialog);
                    feed.sheetDialog.setContentView(R.layout.bottom_sheet_report_dialog);
                    // Each reason row gets its own listener sharing feed and post. Sexual maps to
                    // 5, violent to 6, offensive to 0 and spam to 1.
                    LinearLayout sexualLayout = feed.sheetDialog.findViewById(R.id.layout_sexual);
                    Objects.requireNonNull(sexualLayout).setOnClickListener(
                            new ReportPostOptionListener(feed, post, 5));

                    LinearLayout violentLayout = feed.sheetDialog.findViewById(R.id.layout_violent);
                    Objects.requireNonNull(violentLayout).setOnClickListener(
                            new ReportPostOptionListener(feed, post, 6));

                    LinearLayout offensiveLayout = feed.sheetDialog.findViewById(R.id.layout_offensive);
                    Objects.requireNonNull(offensiveLayout).setOnClickListener(
                            new ReportPostOptionListener(feed, post, 0));

                    LinearLayout spamLayout = feed.sheetDialog.findViewById(R.id.layout_spam);
                    Objects.requireNonNull(spamLayout).setOnClickListener(
                            new ReportPostOptionListener(feed, post, 1));
                    feed.sheetDialog.show();
                } else {
                    AppUtils.showSnackbar(feed.activity,
                            feed.activity.getString(R.string.no_internet_connection));
                }
                break;
            }
            case 4: {
                FeedFragment feed = host;
                // Shares the same link as case 2, but from the own-post dialog, and only when
                // online. post must be non-null here because it is read unchecked.
                feed.ownOptionsDialog.dismiss();
                if (AppUtils.isNetworkAvailable(feed.activity)) {
                    Post2 post2 = post;
                    String postId = post2.getRecordId();
                    String userId = post2.getUserId();
                    String postTitle = (post2.getTitle() != null && !post2.getTitle().isEmpty())
                            ? post2.getTitle()
                            : "";
                    String postMediaUri = postMediaUri(post2);
                    String postType = (post2.getPostType() != null && !post2.getPostType().isEmpty())
                            ? post2.getPostType()
                            : "";
                    feed.sharePostLink(postId, userId, postTitle, postType, false);
                } else {
                    AppUtils.showSnackbar(feed.activity,
                            feed.activity.getString(R.string.no_internet_connection));
                }
                break;
            }
            case 5: {
                FeedFragment feed = host;
                feed.sheetDialog.dismiss();
                if (AppUtils.isNetworkAvailable(feed.activity)) {
                    // Reached from the sexual row of the sheet built in case 3.
                    feed.reportPost(post.getRecordId(),
                            feed.activity.getString(R.string.inappropriate_sexually_post));
                } else {
                    AppUtils.showSnackbar(feed.activity,
                            feed.activity.getString(R.string.no_internet_connection));
                }
                break;
            }
            default: {
                FeedFragment feed = host;
                // Reached from the violent row, which carries option 6.
                feed.sheetDialog.dismiss();
                if (AppUtils.isNetworkAvailable(feed.activity)) {
                    feed.reportPost(post.getRecordId(),
                            feed.activity.getString(R.string.violent_post));
                } else {
                    AppUtils.showSnackbar(feed.activity,
                            feed.activity.getString(R.string.no_internet_connection));
                }
                break;
            }
        }
    }

    // First media of the post, otherwise the category image
    private String postMediaUri(Post2 post2) {
        String postMediaUri = "";
        // Each link of the chain is checked before getMedia is read. A null or empty list, a null
        // first element, or a null or empty media string all fall through to the category image.
        if (post2.getPostMedia() != null && !post2.getPostMedia().isEmpty()
                && post2.getPostMedia().get(0) != null
                && ((Media) post2.getPostMedia().get(0)).getMedia() != null
                && !((Media) post2.getPostMedia().get(0)).getMedia().isEmpty()) {
            postMediaUri = ((Media) post2.getPostMedia().get(0)).getMedia();
        } else if (post2.getCategory() != null && post2.getCategory().getPostDefaultImage() != null
                && !UiPositionUtils.hasEmptyList(post2)) {
            postMediaUri = post2.getCategory().getPostDefaultImage();
        }
        return postMediaUri;
    }
}
