/*
 * Serves one of two lists to a RecyclerView, chosen by which constructor was used: a post's
 * comments in mode 0, or feed posts in mode 1. In post mode, each post's type string, media, venue
 * and category decide a view type. onCreateViewHolder inflates the matching layout and holder, and
 * binding is delegated to the holder with the post and its position. In comment mode the adapter
 * binds each row itself: avatar, name, verified badge, relative time, click listeners, and
 * clickable mentions of tagged users. One PrefsStore is built per adapter and shared by all post
 * holders.
 */
package app.adapters;

import binding.BindingBase;
import binding.BindingInflater;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elnevio.android.R;
import com.elnevio.android.data.models.IdNamePair;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.PostComment;
import com.elnevio.android.data.models.UserProfile;

import java.util.ArrayList;
import java.util.regex.Pattern;

import app.core2.PrefsStore;
import app.databinding.DescriptionBase;
import app.databinding.EmptyItemBinding;
import app.databinding.FeedItemBase;
import app.databinding.FeedSliderBase;
import app.databinding.PostCardBase;
import app.databinding.PostCardLayoutBase;
import app.databinding.UserCommentBindingBase;
import app.feed.holders.DefaultViewHolder;
import app.feed.holders.FeedItemViewHolder;
import app.feed.holders.ImagePostViewHolder;
import app.feed.holders.PostViewHolder;
import app.ui.UiPositionUtils;
import app.ui.callbacks.LinkClickSpan;
import app.auth.AuthCallback;

/**
 * Adapter for the various post layouts, or for a post's comments.
 */
public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Holds PostComment items in mode 0 and Post2 items, possibly null, in mode 1. The caller's
     * list is kept as given.
     */
    public final ArrayList items;
    /**
     * Either a CommentListener or an ItemActionListener, depending on the constructor. Post
     * holders cast it to CommentListener, which matches only in mode 1.
     */
    public final Object listener;
    public final PrefsStore postPresenter;
    /**
     * Fixed per instance; every override checks it first.
     */
    public final int mode;

    public FeedAdapter(Context context, ArrayList items, CommentListener onCommentLisener) {
        // Mode 1: the list holds posts, and the listener goes to the post holders.
        mode = 1;
        this.context = context;
        this.items = items;
        listener = onCommentLisener;
        postPresenter = new PrefsStore(context, 0);
    }

    /**
     * Comment Adapter Wrapper.
     */
    public FeedAdapter(Context context, ArrayList items, ItemActionListener itemActionListener) {
        // Mode 0: rows are comments that this adapter binds directly.
        mode = 0;
        this.context = context;
        this.items = items;
        listener = itemActionListener;
        postPresenter = new PrefsStore(context, 0);
    }

    @Override
    public int getItemViewType(int position) {
        int mode = this.mode;
        if (mode == 0) {
            // Each comment row gets its position as its type, and onCreateViewHolder ignores the
            // type in this mode.
            return position;
        }
        // Post types are: the post_type_n type gives 2 with media or 1 without; the s, g and e
        // resources give 4, 3 and 5; otherwise a venue gives 8 with a category, 6 with media, or
        // 7. Anything else stays 0. For example, a post of another type that has a venue, no
        // category and one media item gets 6.
        int post_hybrid = 0;
        if(items.get(position) != null){
            // Assumes every non-null item in post mode is a Post2.
            Post2 post = (Post2) items.get(position);
            if(post != null && post.getPostType() != null){
                String postType = post.getPostType();

                // All type comparisons are case-insensitive against string resources, so they
                // follow the app's localized values.
                if(postType.equalsIgnoreCase(context.getString(R.string.post_type_n))){
                    if(post.getPostMedia() != null && !post.getPostMedia().isEmpty()){
                        post_hybrid = 2;
                    }else{
                        post_hybrid = 1;
                    }
                }else if(post.getPostType().equalsIgnoreCase(context.getString(R.string.post_type_s))){
                    post_hybrid = 4;
                }else if(post.getPostType().equalsIgnoreCase(context.getString(R.string.post_type_g))){
                    post_hybrid = 3;
                }else if(post.getPostType().equalsIgnoreCase(context.getString(R.string.post_type_e))){
                    post_hybrid = 5; // Event Share
                }else if(post.getVenue() != null){
                    if(post.getCategory() != null){
                        post_hybrid = 8;
                    }else if(post.getPostMedia() != null && !post.getPostMedia().isEmpty()){
                        post_hybrid = 6;
                    }else{
                        post_hybrid = 7;
                    }
                }
            }else{
                post_hybrid = 0;
            }
        }

        return post_hybrid;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        PostViewHolder postViewHolder = null;
        int mode = this.mode;
        if (mode == 0) {
            // Every comment row uses the same layout.
            return new ActionViewHolder((UserCommentBindingBase) UiPositionUtils.createPositionBinding(viewGroup, R.layout.comments_list_item, viewGroup));
        }
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case 1: // Text
                // Text, social, game and event posts all use FeedItemViewHolder with different
                // bindings; only type 2 gets ImagePostViewHolder.
                DescriptionBase itemCommentBinding = (DescriptionBase) BindingInflater.inflate(R.layout.post_text_list_item, layoutInflater, viewGroup);
                postViewHolder =  new FeedItemViewHolder(context, itemCommentBinding, postPresenter, (CommentListener) listener);
                break;
            case 2: // Image
                FeedSliderBase cardImageBinding = (FeedSliderBase) BindingInflater.inflate(R.layout.post_image_list_item, layoutInflater, viewGroup);
                postViewHolder = new ImagePostViewHolder(context, cardImageBinding, postPresenter, (CommentListener) listener);
                break;
            case 4: // Social
                PostCardBase itemSocialBinding = (PostCardBase) BindingInflater.inflate(R.layout.post_social_list_item, layoutInflater, viewGroup);
                postViewHolder = new FeedItemViewHolder(context, itemSocialBinding, postPresenter, (CommentListener) listener);
                break;
            case 3: // Game
                PostCardLayoutBase cardSportsBinding = (PostCardLayoutBase) BindingInflater.inflate(R.layout.post_sports_list_item, layoutInflater, viewGroup);
                postViewHolder = new FeedItemViewHolder(context, cardSportsBinding, postPresenter, (CommentListener) listener);
                break;
            case 5: // Event Share
                FeedItemBase itemEventBinding = (FeedItemBase) BindingInflater.inflate(R.layout.post_shared_event_list_item, layoutInflater, viewGroup);
                postViewHolder = new FeedItemViewHolder(context, itemEventBinding, postPresenter, (CommentListener) listener);
                break;
            // Types 0, 6, 7 and 8 have no case here, so they fall to this placeholder layout along
            // with any unknown type.
            default:
                BindingBase defaultBinding = (EmptyItemBinding) BindingInflater.inflate(R.layout.post_default_list_item, layoutInflater, viewGroup);
                // DefaultViewHolder is given only the root view, so the shared context, prefs and
                // listener are assigned afterwards.
                postViewHolder = new DefaultViewHolder(defaultBinding.root);
                postViewHolder.context =  context;
                postViewHolder.postType =  "default";
                postViewHolder.prefs = postPresenter;
                postViewHolder.listener = listener;
                // Marked non-recyclable, so RecyclerView does not reuse this holder for another
                // position.
                postViewHolder.setIsRecyclable(false);
                break;
        }
        return postViewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String name;
        int mode = this.mode;
        if (mode == 0) {
            ActionViewHolder actionViewHolder = (ActionViewHolder) holder;
            // Reads the item at the holder's absolute adapter position rather than the passed
            // index.
            int absoluteAdapterPosition = actionViewHolder.getAbsoluteAdapterPosition();
            PostComment postComment = (PostComment) items.get(absoluteAdapterPosition);
            UserCommentBindingBase binding = actionViewHolder.binding;
            // With no user or no profile image name, only the placeholder is loaded. Otherwise the
            // image name is appended to a fixed base URL, and the placeholder shows while it
            // loads.
            if (postComment.getUser() == null || postComment.getUser().getProfileImage() == null || postComment.getUser().getProfileImage().isEmpty()) {
                ((RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_profile, Glide.with(context), R.drawable.placeholder_profile)).into(binding.avatar);
            } else {
                RequestBuilder requestBuilder = (RequestBuilder) Glide.with(context).load("https://images.example/" + postComment.getUser().getProfileImage()).placeholder(R.drawable.placeholder_profile);
                requestBuilder.into(binding.avatar);
            }
            if (postComment.getUser() == null || postComment.getUser().getName() == null || postComment.getUser().getName().isEmpty()) {
                name = context.getString(R.string.unknown_user);
            } else {
                name = postComment.getUser().getName();
            }
            // The user's name goes into dateTimeText and the relative time into commentText, while
            // the comment body goes into nameText further down.
            binding.dateTimeText.setText(name);
            // The badge shows only when the verified flag equals "1" ignoring case.
            if (postComment.getUser() == null || postComment.getUser().getIsVerified() == null || postComment.getUser().getIsVerified().isEmpty() || !postComment.getUser().getIsVerified().equalsIgnoreCase("1")) {
                binding.verifiedIcon.setVisibility(View.GONE);
            } else {
                binding.verifiedIcon.setVisibility(View.VISIBLE);
            }
            binding.commentText.setText(AuthCallback.formatTimeAgo(postComment.getCreatedAt()));
            // Avatar and name taps use ItemClickListener with codes 0 and 1; a long press on the
            // comment body uses PostLongClickListener.
            binding.avatar.setOnClickListener(new ItemClickListener(this, postComment, 0));
            binding.dateTimeText.setOnClickListener(new ItemClickListener(this, postComment, 1));
            binding.nameText.setOnLongClickListener(new PostLongClickListener(this, postComment));
            String comment = postComment.getComment();
            SpannableString spannableString = new SpannableString(comment);
            ArrayList regularTags = new ArrayList();
            // Keeps only tagged users with a non-empty id and username. Any exception is
            // swallowed, keeping the pairs added before it.
            try {
                if (postComment.getTaggedUsers() != null && !postComment.getTaggedUsers().isEmpty()) {
                    for (int i2 = 0; i2 < postComment.getTaggedUsers().size(); i2++) {
                        if (postComment.getTaggedUsers().get(i2) != null && ((UserProfile) postComment.getTaggedUsers().get(i2)).getUserId() != null && !((UserProfile) postComment.getTaggedUsers().get(i2)).getUserId().isEmpty() && ((UserProfile) postComment.getTaggedUsers().get(i2)).getUsername() != null && !((UserProfile) postComment.getTaggedUsers().get(i2)).getUsername().isEmpty()) {
                            regularTags.add(new IdNamePair(((UserProfile) postComment.getTaggedUsers().get(i2)).getUserId(), ((UserProfile) postComment.getTaggedUsers().get(i2)).getUsername()));
                        }
                    }
                }
            } catch (Exception e) {
            }
            if (!regularTags.isEmpty()) {
                // In the working copy, spaces are removed from each tagged mention so it survives
                // the whitespace split as one token: "@Ann Lee" becomes "@AnnLee". The spannable
                // still holds the original text.
                for (int i3 = 0; i3 < regularTags.size(); i3++) {
                    String mention = "@" + ((IdNamePair) regularTags.get(i3)).getName().trim();
                    if (comment.contains(mention)) {
                        comment = comment.replace(mention, mention.replace(" ", ""));
                    }
                }
                // A token counts as a mention if it contains @ followed by a letter, digit or
                // underscore, so attached punctuation stays part of the token.
                String[] split = comment.split("\\s+");
                Pattern compile = Pattern.compile("(@[a-zA-Z0-9_]+)");
                for (String word : split) {
                    if (compile.matcher(word).find()) {
                        // The span goes on the text as written, where a tagged name keeps its
                        // spaces: "@AnnLee," is looked up as "@Ann Lee,".
                        String target = LinkClickSpan.asWritten(word, regularTags);
                        String original = spannableString.toString();
                        int indexOf = -1;
                        while (true) {
                            // Searching again past each hit gives every repeated occurrence of the
                            // mention its own span.
                            indexOf = original.indexOf(target, indexOf + 1);
                            if (indexOf == -1) {
                                break;
                            }
                            // The span gets the collapsed token and the tag list, while its range
                            // covers the text as written.
                            spannableString.setSpan(new LinkClickSpan(this, word, regularTags, 1), indexOf, target.length() + indexOf, 0);
                            indexOf++;
                        }
                    }
                }
            }
            binding.nameText.setText(spannableString, TextView.BufferType.SPANNABLE);
            // Without this movement method, the text view would not pass taps to the spans.
            binding.nameText.setMovementMethod(LinkMovementMethod.getInstance());
            return;
        }
        ((PostViewHolder) holder).bind((Post2) items.get(i), i);
    }

    @Override
    public int getItemCount() {
        // Both modes count the whole list, including null post entries.
        int mode = this.mode;
        if (mode == 0) {
            return items.size();
        }
        return items.size();
    }
}
