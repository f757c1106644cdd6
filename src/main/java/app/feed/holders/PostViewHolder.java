/*
 * Serves as the shared base for feed post holders. A subclass's bind stores the post and position,
 * then calls bindHeader, bindDescription and bindEngagement, which read the public context, prefs,
 * post and listener fields. Descriptions over 40 characters are cut with a read-more label, and
 * ReadMoreSpan flips the expanded flag and rebuilds the text through setExpandableText. onClick
 * routes taps by view id, and each route first passes isLoggedIn, which may show a snackbar or
 * call the listener instead. Bitmap loads go through Glide into ShapeableImageTarget.
 */
package app.feed.holders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.elnevio.android.R;
import com.elnevio.android.data.models.IdNamePair;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.PostComment;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.events.EventDetailActivity;
import com.elnevio.android.ui.activities.gallery.GalleryMediaActivity;
import com.elnevio.android.ui.activities.post.PostDetailActivity;
import com.elnevio.android.ui.activities.norritor.NorritorProfileActivity;
import com.elnevio.android.ui.activities.profile.ProfileActivity;
import com.elnevio.android.ui.activities.users.UsersListActivity;
import com.elnevio.android.ui.activities.venues.VenueActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.auth.AuthCallback;

import app.databinding.PostBaseBinding;
import app.databinding.ProfileBaseBinding2;

import app.adapters.MultiTypeAdapter;
import app.adapters.CommentListener;
import app.comments.CommentsDialog;
import app.core2.PrefsStore;
import app.order.listeners.ClickRouter;
import app.ui.callbacks.LinkClickSpan;
import app.update.AppUtils;

public abstract class PostViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Cast to Activity in isLoggedIn and to AppCompatActivity for the comments dialog, so it must
     * be an AppCompatActivity.
     */
    public Context context;
    public PrefsStore prefs;
    public Post2 post;
    /**
     * Stored untyped and cast to CommentListener wherever it is used, so it must implement
     * CommentListener.
     */
    public Object listener;
    public String postType;
    public int position;
    /**
     * Shared with ReadMoreSpan. It decides which form setExpandableText builds, and it persists
     * across binds of this holder.
     */
    public boolean expanded = false;

    public PostViewHolder(View itemView) {
        super(itemView);
    }

    public static void setLinkedText(TextView textView, SpannableString spannableString) {
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
        // Linkify adds web, email and phone spans on top of the mention spans already in the text.
        Linkify.addLinks(textView, Linkify.ALL);
        // LinkMovementMethod makes the clickable spans react to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // This is the only place the description view is made visible. Empty descriptions never
        // reach it.
        textView.setVisibility(View.VISIBLE);
    }

    public final void bindEngagement(PostBaseBinding actionLayout) {
        // The flag sits in a one-element array so that the same mutable cell can be handed to
        // ClickRouter below.
        final boolean[] isLiked = {post.getIsLiked() != null && post.getIsLiked().equalsIgnoreCase("true")};
        if (isLiked[0]) {
            actionLayout.imageViewLike.setImageResource(R.drawable.ic_like);
        } else {
            actionLayout.imageViewLike.setImageResource(R.drawable.ic_unlike);
        }
        // The like count must parse as a number, or parseDouble throws. For example, "0" clears
        // the text and "12" is shown through formatCompactCount.
        if ((post.getTotalLikes() != null) && !post.getTotalLikes().isEmpty()) {
            if (Double.parseDouble(post.getTotalLikes()) > 0) {
                actionLayout.textViewDescription.setText(AppUtils.formatCompactCount(post.getTotalLikes()));
            } else {
                actionLayout.textViewDescription.setText("");
            }
        } else {
            actionLayout.textViewDescription.setText("");
        }
        // The comment preview is hidden first and shown again only when a preview list is built
        // below.
        actionLayout.layoutShare.setVisibility(View.GONE);
        if ((post.getTotalComments() != null) && !post.getTotalComments().isEmpty()) {
            if (Double.parseDouble(post.getTotalComments()) > 0) {
                actionLayout.textViewLike.setText(AppUtils.formatCompactCount(post.getTotalComments()));
                // If the total is positive but no comment objects came with the post, the count is
                // shown and the preview stays hidden.
                if (post.getComments() != null && !post.getComments().isEmpty()) {
                    ArrayList<PostComment> originalList = post.getComments();
                    ArrayList<PostComment> topThreeItems = new ArrayList<>();

                    // Shows at most the first three comments: five comments give three rows and
                    // two give two.
                    int count = Math.min(originalList.size(), 3);

                    for (int i = 0; i < count; i++) {
                        topThreeItems.add(originalList.get(i));
                    }

                    actionLayout.layoutShare.setVisibility(View.VISIBLE);
                    RecyclerView.Adapter adapter = new MultiTypeAdapter(context, topThreeItems, post);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

                    RecyclerView commentsRv = actionLayout.recyclerViewComments;
                    commentsRv.setLayoutManager(mLayoutManager);
                    commentsRv.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            } else {
                actionLayout.textViewLike.setText("");
            }
        } else {
            actionLayout.textViewLike.setText("");
        }
        // Uses the signed-in user's image from prefs, not the post author's. getProfileImageUrl
        // parses the stored JSON on each of its two calls here.
        if (getProfileImageUrl() != null && !getProfileImageUrl().isEmpty()) {
            CircleImageView imageView = actionLayout.imageViewCommentProfile;
            String url = "https://media-cdn.example/" + getProfileImageUrl();
            RequestBuilder builder = Glide.with(context).load(url);
            RequestBuilder tempOptions = (RequestBuilder) builder.placeholder(R.drawable.placeholder_profile);
            tempOptions.into(imageView);
        }
        actionLayout.imageViewLike.setOnClickListener(new ClickRouter(this, actionLayout, isLiked, 3));
    }

    public final void loadDefaultImage(ShapeableImageView bitmapView) {
        // Loads the bundled placeholder as a bitmap with no disk caching, and falls back to the
        // same drawable on error.
        RequestBuilder options = (RequestBuilder) ((RequestBuilder) Glide.with(context).asBitmap().load(R.drawable.placeholder_elnevio)
                .error(R.drawable.placeholder_elnevio)
                .placeholder(R.drawable.placeholder_elnevio))
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        options.into(new ShapeableImageTarget(bitmapView, bitmapView, 1));
    }

    public final void loadImage(ShapeableImageView bitmapView, String imageUrl) {
        int mediaDim = 50;
        RequestBuilder options;
        // The result is not written to the disk cache.
        options = (RequestBuilder) ((RequestBuilder) Glide.with(context).asBitmap()
                .load(imageUrl)
                .placeholder(R.drawable.placeholder_elnevio))
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, which halves bitmap memory
        // but drops the alpha channel.
        options = (RequestBuilder) options.set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565);
        // mediaDim is passed as the bitmap compression quality, on the 0 to 100 scale.
        RequestBuilder builder = (RequestBuilder) options.set(BitmapEncoder.COMPRESSION_QUALITY, mediaDim);
        builder.into(new ShapeableImageTarget(bitmapView, bitmapView, 0));
    }

    public final SpannableString linkifyMentions(String res) {
        SpannableString span = new SpannableString(res);
        ArrayList<IdNamePair> taggedUsers = new ArrayList<>();
        // Collects tagged users that have both a non-empty id and a non-empty name. Any exception
        // while reading them is swallowed, which keeps the entries gathered so far.
        try {
            if (post.getTaggedUsers() != null && !post.getTaggedUsers().isEmpty()) {
                for (int i = 0; i < post.getTaggedUsers().size(); i++) {
                    if (post.getTaggedUsers().get(i) != null) {
                        if (post.getTaggedUsers().get(i).getUserId() != null && !post.getTaggedUsers().get(i).getUserId().isEmpty()) {
                            if (post.getTaggedUsers().get(i).getUsername() != null && !post.getTaggedUsers().get(i).getUsername().isEmpty()) {
                                taggedUsers.add(new IdNamePair(post.getTaggedUsers().get(i).getUserId(), post.getTaggedUsers().get(i).getUsername()));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // With no usable tagged users, the text is returned as a plain span with no mention links.
        if (!taggedUsers.isEmpty()) {
            for (int i = 0; i < taggedUsers.size(); i++) {
                // Spaces are removed from tagged names in res, so "@Ana Lee" becomes "@AnaLee"
                // before splitting. span still holds the text as it was passed in.
                String username = "@" + taggedUsers.get(i).getName().trim();
                if (res.contains(username)) {
                    res = res.replace(username, username.replace(" ", ""));
                }
            }
            String[] commentArray = res.split("\\s+");
            // A token counts as a mention when it contains "@" followed by ASCII letters, digits
            // or underscores anywhere inside it.
            Pattern pattern = Pattern.compile("(@[a-zA-Z0-9_]+)");
            for (String text : commentArray) {
                Matcher matcher = pattern.matcher(text);
                if (matcher.find()) {
                    String target = LinkClickSpan.asWritten(text, taggedUsers);
                    String original = span.toString();
                    int start = -1;
                    // Marks every occurrence of the target in the span text. After a match at
                    // index i, start becomes i + 1, so the next search begins at i + 2.
                    while ((start = original.indexOf(target, start + 1)) != -1) {
                        int end = start + target.length();
                        LinkClickSpan clickableSpan = new LinkClickSpan(this, text, taggedUsers, 4);
                        span.setSpan(clickableSpan, start, end, 0);
                        start++;
                    }
                }
            }
        }
        return span;
    }

    public final boolean isLoggedIn() {
        // The cast runs on every call, so context must be an Activity even when no snackbar is
        // shown.
        Activity activity = ((Activity) context);
        boolean isLoggedIn = false;
        // Returns true only when the stored login flag is set and a network is available. Offline
        // shows a snackbar, and a logged-out user triggers the listener's onLoadMore. Both of
        // those return false.
        if (prefs.getBoolean("isLogin")) {
            if (AppUtils.isNetworkAvailable(context)) {
                isLoggedIn = true;
            } else {
                AppUtils.showSnackbar(activity, context.getString(R.string.no_internet_connection));
            }
        } else {
            ((CommentListener) listener).onLoadMore();
        }
        return isLoggedIn;
    }

    public final String getProfileImageUrl() {
        String imageUrl = "";
        Gson gson = new Gson();
        String userStr = prefs.getString("userProfile");
        // Gson returns null for a missing stored string, which leaves the result empty.
        UserProfile2 userProfile = (UserProfile2) gson.fromJson(userStr, UserProfile2.class);
        if (userProfile != null) {
            if (userProfile.getProfileImage() != null && !userProfile.getProfileImage().isEmpty()) {
                imageUrl = userProfile.getProfileImage();
            }
        }
        // Returns "" rather than null when there is no image, so callers test isEmpty.
        return imageUrl;
    }

    public final void bindDescription(TextView descripText) {
        // A null or empty description sets nothing, so the view keeps its earlier text and
        // visibility.
        if (post.getDescription() != null && !post.getDescription().isEmpty()) {
            // Exactly 40 characters counts as short and is shown in full, while 41 or more gets
            // the read-more form.
            if (post.getDescription().length() > 40) {
                setExpandableText(descripText, post.getDescription());
            } else {
                setLinkedText(descripText, this.linkifyMentions(post.getDescription()));
            }
        }
    }

    public final void bindHeader(ProfileBaseBinding2 headerLayout) {
        // Without a user, as on venue posts, the avatar, name, badge and subtitle are left
        // untouched.
        if (post.getUser() != null) {
            if (post.getUser().getProfileImage() != null && !post.getUser().getProfileImage().isEmpty()) {
                CircleImageView imageView = headerLayout.imageViewAvatar;
                String url = "https://media-cdn.example/" + post.getUser().getProfileImage();
                RequestBuilder builder =
                        Glide
                                .with(context)
                                .load(url);
                RequestBuilder tempOptions = (RequestBuilder) builder.placeholder(R.drawable.placeholder_profile);
                tempOptions.into(imageView);
            } else {
                // Clearing cancels any pending Glide load for this view, so a late response cannot
                // replace the placeholder.
                Glide.with(context).clear(headerLayout.imageViewAvatar);
                headerLayout.imageViewAvatar.setImageResource(R.drawable.placeholder_profile);
            }
            headerLayout.textViewCreated.setText(post.getUser().getName());
            // The badge shows only for the value "1"; "true" or any other text hides it.
            if (post.getUser().getIsVerified() != null && !post.getUser().getIsVerified().isEmpty()
                    && post.getUser().getIsVerified().equalsIgnoreCase("1")) {
                headerLayout.imageViewVerified.setVisibility(View.VISIBLE);
            } else {
                headerLayout.imageViewVerified.setVisibility(View.GONE);
            }
            // If both profession and company are present, the subtitle reads "profession at
            // company". If only one is present, that one is shown, and if neither is present the
            // subtitle is hidden.
            if (post.getUser().getProfession() != null
                    && !post.getUser().getProfession().isEmpty()
                    && post.getUser().getCompanyName() != null
                    && !post.getUser().getCompanyName().isEmpty()) {
                headerLayout.textViewName.setText(post.getUser().getProfession() + " at " + post.getUser().getCompanyName());
                headerLayout.textViewName.setVisibility(View.VISIBLE);
            } else if (post.getUser().getProfession() != null
                    && !post.getUser().getProfession().isEmpty()) {
                headerLayout.textViewName.setText(post.getUser().getProfession());
                headerLayout.textViewName.setVisibility(View.VISIBLE);
            } else if (post.getUser().getCompanyName() != null
                    && !post.getUser().getCompanyName().isEmpty()) {
                headerLayout.textViewName.setText(post.getUser().getCompanyName());
                headerLayout.textViewName.setVisibility(View.VISIBLE);
            } else {
                headerLayout.textViewName.setVisibility(View.GONE);
            }
        }
        // Without a creation time, the earlier text stays in place.
        if (post.getCreatedAt() != null && !post.getCreatedAt().isEmpty()) {
            headerLayout.textViewAbout.setText(AuthCallback.formatTimeAgo(post.getCreatedAt()));
        }
    }

    public final void setExpandableText(TextView textView, String description) {
        // The description must have at least 40 characters, or substring throws. If the label has
        // L characters, shortDescription is 44 + L long.
        String shortDescription = description.substring(0, 40) +
                "... " + context.getString(R.string.read_more);
        SpannableString spannableString;
        // The full text is joined to the read-less label with one space.
        String mDesc = TextUtils.join(" ", new String[]{description, context.getString(R.string.read_less)});
        // The expanded form puts a span over the trailing read-less label that holds the short
        // text and mode 0. The collapsed form holds the full text and mode 1.
        if (expanded) {
            spannableString = linkifyMentions(mDesc);
            ReadMoreSpan readMoreSpan = new ReadMoreSpan(this, textView, shortDescription, description, 0);
            // The label is the last part of mDesc, so it starts at the total length minus the
            // label length.
            int readLessStart = mDesc.length() - (context.getString(R.string.read_less)).length();
            int readLessEnd = readLessStart + (context.getString(R.string.read_less)).length();
            spannableString.setSpan(readMoreSpan, readLessStart, readLessEnd, 0);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorBlack)), readLessStart, readLessEnd, 0);
            setLinkedText(textView, spannableString);
        } else {
            spannableString = linkifyMentions(shortDescription);
            ReadMoreSpan readMoreSpan = new ReadMoreSpan(this, textView, mDesc, description, 1);
            // With a label of L characters, the span covers 44 to 44 + L, right after the "... "
            // that follows the first 40 characters.
            int readLessStart = shortDescription.length() - (context.getString(R.string.read_more)).length();
            int readLessEnd = readLessStart + (context.getString(R.string.read_more)).length();
            spannableString.setSpan(readMoreSpan, readLessStart, readLessEnd, 0);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorBlack)), readLessStart, readLessEnd, 0);
            setLinkedText(textView, spannableString);
        }
    }

    @Override
    public final void onClick(View view) {
        // Each route runs only after isLoggedIn passes. A user post opens the author's profile,
        // and a post without a user but with a venue opens a venue screen.
        if (view.getId() == R.id.imageView_profile) {
            if (this.isLoggedIn()) {
                if (post.getUser() != null) {
                    Intent intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("From", "Profile");
                    intent.putExtra("FromId", post.getUserId());
                    intent.putExtra("FromName", post.getUser().getName());
                    context.startActivity(intent);
                } else if (post.getVenue() != null) {
                    // A venue whose provider matches the provider string resource, ignoring case,
                    // opens NorritorProfileActivity. Every other venue opens VenueActivity.
                    if (post.getVenue().getProvider() != null && post.getVenue().getProvider().equalsIgnoreCase(context.getString(R.string.norritor))) {
                        Intent intent = new Intent(context, NorritorProfileActivity.class);
                        intent.putExtra("From", "Venue");
                        intent.putExtra("VenueId", post.getVenueId());
                        intent.putExtra("VenueName", post.getVenue().getName());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, VenueActivity.class);
                        intent.putExtra("From", "Venue");
                        intent.putExtra("VenueId", post.getVenueId());
                        intent.putExtra("VenueName", post.getVenue().getName());
                        context.startActivity(intent);
                    }
                }
            }
        } else if (view.getId() == R.id.imageView_dots) {
            if (this.isLoggedIn()) {
                ((CommentListener) listener).onReplyChanged(post, position);
            }
        } else if (view.getId() == R.id.textView_like) {
            if (this.isLoggedIn()) {
                Intent intent = new Intent(context, UsersListActivity.class);
                intent.putExtra("From", context.getString(R.string.likes_post));
                intent.putExtra("FromPostId", post.getRecordId());
                context.startActivity(intent);
            }
        } else if (view.getId() == R.id.layout_comment || view.getId() == R.id.layout_addComment) {
            // Both comment views open the same comments dialog for this post.
            if (this.isLoggedIn()) {
                CommentsDialog commentsDialog = new CommentsDialog();
                Bundle bundle = new Bundle();
                bundle.putString("PostId", post.getRecordId());
                bundle.putString("From", context.getString(R.string.post));
                commentsDialog.setArguments(bundle);
                // The dialog needs the fragment manager, so context must be an AppCompatActivity here.
                AppCompatActivity activity = (AppCompatActivity) context;
                commentsDialog.show(activity.getSupportFragmentManager(), "Comments");
            }
        } else if (view.getId() == R.id.layout_gallery) {
            if (this.isLoggedIn()) {
                Intent intent = new Intent(context, GalleryMediaActivity.class);
                intent.putExtra("PostId", post.getRecordId());
                intent.putExtra("PostUserId", post.getUserId());
                context.startActivity(intent);
            }
        } else if (view.getId() == R.id.layout_share) {
            if (this.isLoggedIn()) {
                ((CommentListener) listener).onCommentSelected(post);
            }
        } else if (view.getId() == R.id.layout_card) {
            // A user post opens its detail screen with the stored postType. A venue post opens an
            // event screen, and a post with neither does nothing.
            if (this.isLoggedIn()) {
                if (post.getUser() != null) {
                    Intent intent = new Intent(context, PostDetailActivity.class);
                    intent.putExtra("PostId", post.getRecordId());
                    intent.putExtra("Type", postType);
                    context.startActivity(intent);
                } else if (post.getVenue() != null) {
                    Intent intent = new Intent(context, EventDetailActivity.class);
                    intent.putExtra("From", context.getString(R.string.events));
                    intent.putExtra("EventId", post.getRecordId());
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * Implementations must set post and position before calling the bind helpers, because the
     * helpers read those fields.
     */
    public abstract void bind(Post2 post, int position);
}
