/*
 * Shows the comments of a post or gallery media item and lets the user write and send a new
 * comment with @mentions. The "From", "PostId" and "MediaId" intent extras decide which endpoints
 * are used. For "post", the post itself is requested first; for "gallery", gallery endpoints get
 * the media id too; otherwise post comments load page by page. While typing, the word before the
 * cursor is checked: a word starting with "@" starts a friend search that fills the suggestion
 * list. Picking a suggestion rewrites the text and records the user in taggedUsers, whose ids are
 * sent with the comment. Each network request is answered by a callback object that gets this
 * activity and a mode number.
 */
package com.elnevio.android.ui.activities.comments;

import binding.BindingInflater;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.PagingScrollListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elnevio.android.R;
import com.elnevio.android.data.models.PostComment;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.IdNamePair;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.ui.activities.profile.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import app.net.StateChangeListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.auth.AuthCallback;

import app.databinding.CommentsBaseBinding;
import app.databinding.ProfileBaseBinding2;
import app.databinding.ToolbarBinding2;

import app.adapter2.MultiTypeAdapter;

import app.ui.callbacks.CommentsPageCallback;
import app.ui.callbacks.CommentsDetailCallback;
import app.ui.callbacks.ReadMoreSpan;
import app.ui.callbacks.LinkClickSpan;
import app.ui.callbacks.ImageLoadTarget;
import app.ui.callbacks.DeleteCommentCallback;

import app.adapters.FeedAdapter;
import app.adapters.ItemActionListener;
import app.adapters.OnItemSelectedListener;

import app.base2.BaseActivity;

import app.update.AppUtils;

import appupdate.util.FragmentUtils;

import app.ui.UiPositionUtils;

import ui.chat.ShareChatDialog;

import dates.TextBuilder;

import androidx.core.content.ContextCompat;

import listeners.ColorPickListener;

import retrofit2.Call;

public class CommentsActivity extends BaseActivity implements View.OnClickListener, TextWatcher, StateChangeListener, ItemActionListener, OnItemSelectedListener {
    public static final int DEFAULT_FLAGS = 0;

    public CommentsBaseBinding binding;

    public ArrayList comments;

    public FeedAdapter commentsAdapter;

    public ArrayList followings;

    public MultiTypeAdapter followingsAdapter;

    public BottomSheetDialog loginDialog;

    public BottomSheetDialog deleteDialog;

    public BottomSheetDialog reportDialog;

    /**
     * The friend search still in flight, if any; searchUsers cancels it before starting another.
     */
    public Call searchCall;
    /**
     * Value of the "From" extra, compared case-insensitively with the post and gallery string
     * resources to pick endpoints.
     */
    public String source = "";
    public String postId = "";
    public String mediaId = "";
    /**
     * Comment page to request next; a refresh resets it and totalPages to 1.
     */
    public int page = 1;
    public int totalPages = 1;
    public boolean loading = false;
    /**
     * Users mentioned in the draft comment, as id and name pairs. onItemSelected adds to it,
     * afterTextChanged drops names no longer in the text, and onClick sends each id as
     * tagged_user_ids[n].
     */
    public ArrayList taggedUsers = new ArrayList();
    public String mentionQuery = "";
    public int mentionStart = 0;
    /**
     * Page of friend-search results; a newly typed "@" word sets it back to 1.
     */
    public int searchPage = 1;
    public int replyPage = 1;
    public boolean searching = false;
    /**
     * Chooses whether setReadMoreText shows the full text or the 150-character preview.
     */
    public boolean expanded = false;
    // The comment and suggestion lists as the comment callbacks name them.
    public ArrayList commentItems, suggestionItems;
    public FeedAdapter commentAdapter;
    public MultiTypeAdapter suggestionAdapter;

    // Type 1 adds one to the shown comment count, type 2 removes one.
    public static void adjustCommentCount(CommentsActivity commentsActivity, int i2) {
        // Only changes the count while the toolbar layout is visible (0 is View.VISIBLE). Blank
        // text counts as 0, so with "12" type 1 gives "13"; any other type writes the parsed value
        // back unchanged.
        if (commentsActivity.binding.toolbarLayout.getVisibility() == 0) {
            int i3 = 0;
            if (!commentsActivity.binding.commentsPost.countRow.countText.getText().toString().trim().isEmpty()) {
                i3 = AppUtils.parseRoundedInt(commentsActivity.binding.commentsPost.countRow.countText.getText().toString());
            }
            String strValueOf = String.valueOf(i3);
            if (i2 == 1) {
                strValueOf = String.valueOf(i3 + 1);
            } else if (i2 == 2) {
                strValueOf = String.valueOf(i3 - 1);
            }
            commentsActivity.binding.commentsPost.countRow.countText.setText(strValueOf);
        }
    }

    /**
     * True for an empty string or one ending in whitespace, so a mention added after it needs no
     * separating space.
     */
    public static boolean isAtWordBoundary(String text) {
        return text.isEmpty() || Character.isWhitespace(text.charAt(text.length() - 1)) || text.endsWith("\n");
    }

    /**
     * Sets the text as spannable before Linkify runs so spans set earlier are kept in the text.
     * LinkMovementMethod is what makes the clickable spans respond to taps.
     */
    public static void showLinkedText(TextView textView, SpannableString spannableString) {
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
        Linkify.addLinks(textView, 15);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onItemSelected(UserProfile userProfile) {
        // Adds the picked user to taggedUsers unless an entry with the same id is already there,
        // ignoring case.
        IdNamePair idNamePair = new IdNamePair(userProfile.getId(), userProfile.getUsername());
        String id = idNamePair.getId();
        boolean alreadyTagged = false;
        for (int i2 = 0; i2 < this.taggedUsers.size(); i2++) {
            if (((IdNamePair) this.taggedUsers.get(i2)).getId().equalsIgnoreCase(id)) {
                alreadyTagged = true;
            }
        }
        if (!alreadyTagged) {
            this.taggedUsers.add(idNamePair);
        }
        String currentText = this.binding.commentEditText.getText().toString();
        // mentionStart minus the length of mentionQuery is where the typed "@" word begins. For
        // "hi @jo" with the cursor at 6 and query "@jo", textBefore is "hi " and textAfter is "".
        String textBefore = currentText.substring(0, this.mentionStart - this.mentionQuery.length());
        String textAfter = currentText.substring(this.mentionStart);
        String newText = "@".concat(userProfile.getUsername().trim()).concat(" ");
        // Puts a space before the mention when the preceding text runs straight into it; "hi "
        // needs none, so the result is "hi @john ".
        if (!isAtWordBoundary(textBefore)) {
            newText = FragmentUtils.concatPair(" ", newText);
        }
        if (!textBefore.isEmpty() && !textAfter.isEmpty()) {
            newText = FragmentUtils.concatThree(textBefore, newText, textAfter);
        } else if (!textBefore.isEmpty()) {
            newText = FragmentUtils.concat(textBefore, newText);
        } else if (!textAfter.isEmpty()) {
            newText = FragmentUtils.concat(newText, textAfter);
        }
        // Empties and hides the suggestion list before setText, which runs afterTextChanged again.
        // The cursor is then moved to the end of the rewritten text.
        this.followings.clear();
        this.followingsAdapter.notifyDataSetChanged();
        this.binding.followingsRecycler.setVisibility(View.GONE);
        this.binding.commentEditText.setText(newText.replace("@@", "@"));
        this.binding.commentEditText.setSelection(this.binding.commentEditText.getText().toString().length());
    }

    @Override
    public final void onStateChanged() {
        // Used as the refresh handler: starts again from page 1 and reloads either the post or its
        // comments. Offline, only a snackbar is shown.
        if (AppUtils.isNetworkAvailable(this.activity)) {
            this.page = 1;
            this.totalPages = 1;
            if (this.source.equalsIgnoreCase(getString(R.string.post))) {
                loadPostComments();
            } else {
                loadComments();
            }
        } else {
            AppUtils.showSnackbar(this.activity, getString(R.string.no_internet_connection));
        }
        // Clears the pull-to-refresh spinner when this method ends, after the load has been
        // queued.
        if (this.binding.refreshLayout.isRefreshing()) {
            this.binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public final void onItemSelected(PostComment postComment) {
        // Opens the commenter's profile, passing the id and name as extras. Nothing happens when
        // the comment has no user or a blank user id.
        if (AppUtils.isNetworkAvailable(this.activity)) {
            if (postComment.getUser() == null || postComment.getUser().getId() == null || postComment.getUser().getId().isEmpty()) {
                return;
            }
            Intent intent = new Intent(this.activity, ProfileActivity.class);
            intent.putExtra("From", "Profile");
            intent.putExtra("FromId", postComment.getUser().getId());
            intent.putExtra("FromName", postComment.getUser().getName());
            this.activity.startActivity(intent);
            return;
        }
        AppUtils.showSnackbar(this.activity, getString(R.string.no_internet_connection));
    }

    @Override
    public final void onItemRemoved(PostComment postComment) {
        // Asks for confirmation first; the comment goes to a DeleteCommentCallback, which is
        // handed to the dialog.
        AppUtils.showAlertDialog(this.activity, getString(R.string.delete_comment), getString(R.string.delete_confirm), Boolean.TRUE, getString(R.string.delete), getString(R.string.cancel), new DeleteCommentCallback(this, postComment));
    }

    public final void loadImage(ImageView imageView, String url) {
        // Loads the URL as a bitmap, with a placeholder, into an ImageLoadTarget wrapping the
        // view, rather than straight into the ImageView.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(getApplicationContext()).asBitmap().load(url)
                .placeholder(R.drawable.placeholder_elnevio);
        requestBuilder.into(new ImageLoadTarget(imageView, imageView));
    }

    public final void reportPost(String resourceId, String reason) {
        // Shows the progress helper, then reports the resource with type "post" and the given
        // reason; mode 0 of CommentsDetailCallback gets the response.
        this.appHelper.show();
        this.apiService.reportResource(this.primaryPrefs.getString("authToken"), resourceId, "post", reason).enqueue(new CommentsDetailCallback(this, 0));
    }

    public final void searchUsers(String query) {
        // Cancelling the previous call first means only the newest query's request stays active
        // while the user keeps typing.
        Call call = this.searchCall;
        if (call != null) {
            call.cancel();
        }
        this.searching = true;
        Call followings = this.apiService.getFriends(this.primaryPrefs.getString("authToken"), this.primaryPrefs.getString("userId"), this.searchPage, query);
        this.searchCall = followings;
        followings.enqueue(new CommentsPageCallback(this, 3));
    }

    public final void loadComments() {
        // The spinner is shown only for the first page; loading later pages switches it off.
        if (this.page == 1) {
            if (!this.binding.refreshLayout.isRefreshing()) {
                this.binding.refreshLayout.setRefreshing(true);
            }
        } else if (this.binding.refreshLayout.isRefreshing()) {
            this.binding.refreshLayout.setRefreshing(false);
        }
        // Gallery sources need both the post id and media id; every other source loads comments by
        // post id alone.
        Call commentsGallery = this.source.equalsIgnoreCase(getString(R.string.gallery)) ? this.apiService.getGalleryComments(this.primaryPrefs.getString("authToken"), this.postId, this.mediaId, this.page) : this.apiService.getComments(this.primaryPrefs.getString("authToken"), this.postId, this.page);
        this.loading = true;
        commentsGallery.enqueue(new CommentsPageCallback(this, 2));
    }

    public final void sharePost(String recordId, String userId, String caption, String postType, boolean inChat) {
        this.appHelper.show();
        try {
            // The query string with user, post and post type is passed through
            // AppUtils.encryptWithSecretKey, and the result becomes the path of a link on the
            // web_url host.
            String strEncryptWithSecretKey = AppUtils.encryptWithSecretKey(this.activity, "from=post&userId=" + userId + "&postId=" + recordId + "&postType=" + postType);
            String link = "https://" + getString(R.string.web_url) + "/" + strEncryptWithSecretKey;
            if (inChat) {
                // trim drops the leading newline when the caption is empty.
                String shareText = (caption + "\n" + link).trim();
                // In-chat sharing needs a connection and opens ShareChatDialog; otherwise the text
                // goes to the system share chooser.
                if (AppUtils.isNetworkAvailable(this.activity)) {
                    ShareChatDialog.newInstance(shareText).show(getSupportFragmentManager(), "Share");
                } else {
                    AppUtils.showSnackbar(this.activity, getString(R.string.no_internet_connection));
                }
                this.appHelper.hide();
                return;
            }
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", (caption + "\n" + link).trim());
            startActivity(Intent.createChooser(intent, "Share Via"));
            this.appHelper.hide();
        } catch (Exception unused) {
            this.appHelper.hide();
        }
    }

    // Spans for mentions are only added when the post has tagged users.
    public final SpannableString highlightMentions(Post2 post2, String text) {
        SpannableString spannableString = new SpannableString(text);
        ArrayList idNamePairs = new ArrayList();
        try {
            // Keeps only tagged users with a non-empty id and username. An exception here is
            // swallowed, keeping the pairs gathered so far.
            if (post2.getTaggedUsers() != null && !post2.getTaggedUsers().isEmpty()) {
                for (int i2 = 0; i2 < post2.getTaggedUsers().size(); i2++) {
                    if (post2.getTaggedUsers().get(i2) != null && ((UserProfile) post2.getTaggedUsers().get(i2)).getId() != null && !((UserProfile) post2.getTaggedUsers().get(i2)).getId().isEmpty() && ((UserProfile) post2.getTaggedUsers().get(i2)).getUsername() != null && !((UserProfile) post2.getTaggedUsers().get(i2)).getUsername().isEmpty()) {
                        idNamePairs.add(new IdNamePair(((UserProfile) post2.getTaggedUsers().get(i2)).getId(), ((UserProfile) post2.getTaggedUsers().get(i2)).getUsername()));
                    }
                }
            }
        } catch (Exception unused) {
        }
        if (!idNamePairs.isEmpty()) {
            for (int i3 = 0; i3 < idNamePairs.size(); i3++) {
                String mention = "@".concat(((IdNamePair) idNamePairs.get(i3)).getName().trim());
                // Spaces are removed from tagged names in the matched text, so "@John Smith"
                // becomes "@JohnSmith" and can match the single-token pattern below. Spans are
                // set on the SpannableString built from the unmodified input, at the token's place
                // there with the spaces put back.
                if (text.contains(mention)) {
                    text = text.replace(mention, mention.replace(" ", ""));
                }
            }
            // After the space removal, the text is split on whitespace. A word counts as a mention
            // when "@" followed by letters, digits or underscores appears anywhere in it, so
            // "(@bob)" matches too.
            String[] words = text.split("\\s+");
            Pattern pattern = Pattern.compile("(@[a-zA-Z0-9_]+)");
            for (String word : words) {
                if (pattern.matcher(word).find()) {
                    String target = LinkClickSpan.asWritten(word, idNamePairs);
                    String original = spannableString.toString();
                    int index = -1;
                    // Starting from -1, the loop scans the original text for the written form of
                    // the mention and sets a LinkClickSpan over each occurrence found. It moves
                    // past each match before searching again.
                    while (true) {
                        index++;
                        index = original.indexOf(target, index);
                        if (index == -1) {
                            break;
                        }
                        spannableString.setSpan(new LinkClickSpan(this, word, idNamePairs, 0), index, target.length() + index, 0);
                        index++;
                    }
                }
            }
        }
        return spannableString;
    }

    public final void loadPostComments() {
        // Requests the post itself rather than a comment page, filtered by "post_id"; mode 1 of
        // CommentsDetailCallback handles the reply.
        if (!this.binding.refreshLayout.isRefreshing()) {
            this.binding.refreshLayout.setRefreshing(true);
        }
        HashMap map = new HashMap();
        map.put("post_id", this.postId);
        this.apiService.getPosts(this.primaryPrefs.getString("authToken"), map).enqueue(new CommentsDetailCallback(this, 1));
    }

    public final void bindPostHeader(Post2 post2, ProfileBaseBinding2 itemBinding) {
        if (post2.getUser() != null) {
            if (post2.getUser().getProfileImage() != null && !post2.getUser().getProfileImage().isEmpty()) {
                CircleImageView view = itemBinding.profileImage;
                // The stored image value is a path appended to a fixed media host; no image
                // request is made when it is null or empty.
                String s = "https://media-storage.example/" + post2.getUser().getProfileImage();
                ((RequestBuilder) Glide.with(getApplicationContext()).load(s)
                        .placeholder(R.drawable.placeholder_profile)).into(view);
            }
            itemBinding.nameText.setText(post2.getUser().getName());
            String s = post2.getUser().getIsVerified();
            ImageView view = itemBinding.verifiedIcon;
            // The verified badge shows only when isVerified equals "1", ignoring case.
            if (s != null && !post2.getUser().getIsVerified().isEmpty() && post2.getUser().getIsVerified().equalsIgnoreCase("1")) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
            String s1 = post2.getUser().getProfession();
            TextView view1 = itemBinding.designationText;
            // The second line reads "Profession at Company" when both are set, or whichever one is
            // set. With neither, it is INVISIBLE, keeping its space in the layout.
            if (s1 != null && !post2.getUser().getProfession().isEmpty() && post2.getUser().getCompanyName() != null
                    && !post2.getUser().getCompanyName().isEmpty()) {
                view1.setText(post2.getUser().getProfession() + " at " + post2.getUser().getCompanyName());
                view1.setVisibility(View.VISIBLE);
            } else if (post2.getUser().getProfession() != null && !post2.getUser().getProfession().isEmpty()) {
                view1.setText(post2.getUser().getProfession());
                view1.setVisibility(View.VISIBLE);
            } else if (post2.getUser().getCompanyName() != null && !post2.getUser().getCompanyName().isEmpty()) {
                view1.setText(post2.getUser().getCompanyName());
                view1.setVisibility(View.VISIBLE);
            } else {
                view1.setVisibility(View.INVISIBLE);
            }
        }
        // The time line is left as it was when createdAt is null or empty.
        if (post2.getCreatedAt() != null && !post2.getCreatedAt().isEmpty()) {
            itemBinding.timeText.setText(AuthCallback.formatTimeAgo(post2.getCreatedAt()));
        }
    }

    public final void setReadMoreText(Post2 post2, TextView view, String s) {
        // Needs s to be at least 150 characters, or substring throws. The collapsed text is the
        // first 150 characters plus "... " and the read-more label; the expanded text is the full
        // text, a space and the read-less label.
        String s1 = s.substring(0, 150) + "... " + this.activity.getString(R.string.read_more);
        String s2 = TextBuilder.builderOf(s, " ").append(this.activity.getString(R.string.read_less)).toString();
        // Only the trailing label becomes clickable and primary-coloured; the other version of the
        // text goes into ReadMoreSpan. With a 9-character label, the collapsed text is 163
        // characters and the span covers 154 to 163.
        if (this.expanded) {
            SpannableString string = highlightMentions(post2, s2);
            ReadMoreSpan span = new ReadMoreSpan(this, view, post2, s1, s, 0);
            int i = s2.length() - this.activity.getString(R.string.read_less).length();
            int i1 = this.activity.getString(R.string.read_less).length() + i;
            string.setSpan(span, i, i1, 0);
            string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.activity, R.color.colorPrimary)), i, i1, 0);
            showLinkedText(view, string);
        } else {
            SpannableString string = highlightMentions(post2, s1);
            ReadMoreSpan span = new ReadMoreSpan(this, view, post2, s2, s, 1);
            int i = s1.length() - this.activity.getString(R.string.read_more).length();
            int i1 = this.activity.getString(R.string.read_more).length() + i;
            string.setSpan(span, i, i1, 0);
            string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.activity, R.color.colorPrimary)), i, i1, 0);
            showLinkedText(view, string);
        }
    }

    /**
     * Same as setReadMoreText.
     */
    public final void setExpandableText(Post2 post2, TextView view, String s) {
        setReadMoreText(post2, view, s);
    }

    /**
     * Same as showLinkedText, reachable through this name.
     */
    public static void setClickableText(TextView textView, SpannableString spannableString) {
        showLinkedText(textView, spannableString);
    }

    /**
     * Same as bindPostHeader.
     */
    public final void bindComment(Post2 post2, ProfileBaseBinding2 itemBinding) {
        bindPostHeader(post2, itemBinding);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Empty text resets the mention state, clears every tag and hides the suggestions.
        if (!this.binding.commentEditText.getText().toString().isEmpty()) {
            int selectionEnd = this.binding.commentEditText.getSelectionEnd();
            String textBeforeCursor = this.binding.commentEditText.getText().toString().substring(0, selectionEnd);
            // Only the text before the cursor is split. The last token becomes lastWord; trailing
            // whitespace yields no token, so "hi " gives "hi".
            String[] words = textBeforeCursor.split("\\s+");
            int length = words.length;
            String lastWord = "";
            for (int i2 = 0; i2 < length; i2++) {
                lastWord = words[i2].trim();
            }
            // A last word starting with "@" resets the search to page 1, clears old suggestions
            // and searches with the "@" removed, or with an empty query for a bare "@".
            if (lastWord.startsWith("@")) {
                this.searchPage = 1;
                this.followings.clear();
                this.followingsAdapter.notifyDataSetChanged();
                this.binding.followingsRecycler.setVisibility(View.VISIBLE);
                if (lastWord.length() > 1) {
                    searchUsers(lastWord.replace("@", ""));
                } else {
                    searchUsers("");
                }
            } else {
                this.binding.followingsRecycler.setVisibility(View.GONE);
            }
            this.mentionQuery = lastWord;
            this.mentionStart = selectionEnd;
            // Rebuilds taggedUsers from a copy, keeping each pair whose name still appears in the
            // text and skipping repeats. Deleting "@john" from the draft untags that user.
            ArrayList arrayList = new ArrayList(this.taggedUsers);
            this.taggedUsers.clear();
            for (int i3 = 0; i3 < arrayList.size(); i3++) {
                if (this.binding.commentEditText.getText().toString().contains(((IdNamePair) arrayList.get(i3)).getName()) && !this.taggedUsers.contains(arrayList.get(i3))) {
                    this.taggedUsers.add((IdNamePair) arrayList.get(i3));
                }
            }
            // The suggestion list is hidden when the cursor follows whitespace.
            if (isAtWordBoundary(textBeforeCursor)) {
                this.binding.followingsRecycler.setVisibility(View.GONE);
                return;
            }
            return;
        }
        this.mentionQuery = "";
        this.mentionStart = 0;
        this.taggedUsers.clear();
        this.binding.followingsRecycler.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // The back button goes through the back-pressed dispatcher.
        if (view.getId() == this.toolbarBinding.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        if (view.getId() == this.binding.sendLayout.getId()) {
            if (!AppUtils.isNetworkAvailable(this.activity)) {
                AppUtils.showSnackbar(this.activity, getString(R.string.no_internet_connection));
                return;
            }
            // A blank comment is not sent.
            if (this.binding.commentEditText.getText().toString().trim().equalsIgnoreCase("")) {
                return;
            }
            AppUtils.hideKeyboard(this.activity);
            // Disables the send layout so further taps do nothing while the request is made.
            this.binding.sendLayout.setEnabled(false);
            HashMap map = new HashMap();
            map.put("comment", this.binding.commentEditText.getText().toString().trim());
            if (!this.taggedUsers.isEmpty()) {
                for (int i2 = 0; i2 < this.taggedUsers.size(); i2++) {
                    // Keys are numbered from zero, for example tagged_user_ids[0] and
                    // tagged_user_ids[1].
                    map.put(FragmentUtils.concatWithInt("tagged_user_ids[", i2, "]"), ((IdNamePair) this.taggedUsers.get(i2)).getId());
                }
            }
            // The map must be built before this line: clearing the text runs afterTextChanged,
            // which empties taggedUsers.
            this.binding.commentEditText.setText("");
            (this.source.equalsIgnoreCase(getString(R.string.gallery)) ? this.apiService.addGalleryComment(this.primaryPrefs.getString("authToken"), map, this.postId, this.mediaId) : this.apiService.addComment(this.primaryPrefs.getString("authToken"), map, this.postId)).enqueue(new CommentsDetailCallback(this, 2));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated through a binding, and its toolbar binding is kept for the back
        // button and title.
        CommentsBaseBinding commentsBaseBinding = (CommentsBaseBinding) BindingInflater.setContentView(this, R.layout.activity_comments);
        this.binding = commentsBaseBinding;
        ToolbarBinding2 toolbarBinding = commentsBaseBinding.toolbar;
        this.toolbarBinding = toolbarBinding;
        this.activity = this;
        toolbarBinding.textTitle.setText(getString(R.string.comments));
        // Each extra is read only when present, so a missing one leaves its field as the empty
        // string.
        if (getIntent() != null && getIntent().hasExtra("From")) {
            this.source = getIntent().getStringExtra("From");
        }
        if (getIntent() != null && getIntent().hasExtra("PostId")) {
            this.postId = getIntent().getStringExtra("PostId");
        }
        if (getIntent() != null && getIntent().hasExtra("MediaId")) {
            this.mediaId = getIntent().getStringExtra("MediaId");
        }
        ArrayList arrayList = new ArrayList();
        this.comments = arrayList;
        this.commentsAdapter = new FeedAdapter(this.activity, arrayList, this);
        // commentItems and commentAdapter refer to the same list and adapter as comments and
        // commentsAdapter, so either pair can be used. The same holds for suggestionItems and
        // suggestionAdapter.
        this.commentItems = arrayList;
        this.commentAdapter = this.commentsAdapter;
        UiPositionUtils.setLayoutManagerColumns(this.binding.commentsRecycler, 1);
        this.binding.commentsRecycler.setHasFixedSize(true);
        this.binding.commentsRecycler.setNestedScrollingEnabled(false);
        this.binding.commentsRecycler.setAdapter(this.commentsAdapter);
        this.taggedUsers = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        this.followings = arrayList2;
        this.followingsAdapter = new MultiTypeAdapter(this.activity, arrayList2, this, 24);
        this.suggestionItems = arrayList2;
        this.suggestionAdapter = this.followingsAdapter;
        this.binding.followingsRecycler.setHasFixedSize(true);
        this.binding.followingsRecycler.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(this.binding.followingsRecycler, 1);
        this.binding.followingsRecycler.setAdapter(this.followingsAdapter);
        // Scroll listeners are attached for the scroll view and for paging through the suggestion
        // list.
        this.binding.scrollView.setOnScrollChangeListener(new ColorPickListener(this, 22));
        this.binding.followingsRecycler.addOnScrollListener(new PagingScrollListener(this, 2));
        this.toolbarBinding.imageBack.setOnClickListener(this);
        this.binding.sendLayout.setOnClickListener(this);
        this.binding.commentEditText.addTextChangedListener(this);
        this.binding.refreshLayout.setOnRefreshListener(this);
        // The first load needs a connection; offline, only a snackbar is shown and nothing is
        // requested.
        if (AppUtils.isNetworkAvailable(this.activity)) {
            if (this.source.equalsIgnoreCase(getString(R.string.post))) {
                loadPostComments();
                return;
            } else {
                loadComments();
                return;
            }
        }
        AppUtils.showSnackbar(this.activity, getString(R.string.no_internet_connection));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }
}
