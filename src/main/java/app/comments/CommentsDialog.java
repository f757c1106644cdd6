/*
 * A bottom-sheet dialog that lists a post's comments, or a gallery item's comments, page by page,
 * and lets the user write a new comment with @mentions. The API calls are queued here, and the
 * results come back through callback objects built with numeric codes: 0 for the comment list, 1
 * for the mention search and 3 for posting. Typing an @word records the word and the cursor
 * position, then starts a friend search. Choosing a result writes the mention into the text and
 * adds the user to a tagged list. That list is sent along with the comment.
 */
package app.comments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnevio.android.R;
import com.elnevio.android.data.models.PostComment;
import com.elnevio.android.data.models.IdNamePair;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.ui.activities.profile.ProfileActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.net.StateChangeListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import app.adapter2.MultiTypeAdapter;
import app.adapters.FeedAdapter;
import app.adapters.ItemActionListener;
import app.adapters.OnItemSelectedListener;
import app.core2.PrefsStore;
import app.dashboard.DispatchingCallback;
import app.ui.UiPositionUtils;
import app.update.AppUtils;
import androidx.core.content.ContextCompat;
import app.dialogs.DialogLayoutHelper;

import retrofit2.Call;

public class CommentsDialog extends BottomSheetDialogFragment implements View.OnClickListener, TextWatcher,
        StateChangeListener, ItemActionListener, OnItemSelectedListener {

    // Context, System
    public FragmentActivity activity;

    // Network
    public ApiService commentService;
    /**
     * Holds only the latest mention search, so a new search can cancel the one still in flight.
     */
    public Call commentsCall;
    public PrefsStore session;

    // Variables
    public String source = "";
    /**
     * Empty unless the "PostId" argument is given; every comments endpoint uses it.
     */
    public String postId = "";
    /**
     * Only used when source equals "Media" (ignoring case), which routes loads and posts to the
     * gallery endpoints.
     */
    public String mediaId = "";
    public int page = 1;
    public int lastPage = 1;
    /**
     * Set just before a comment page is requested; nothing in this class clears it.
     */
    public boolean loading = false;
    /**
     * Raw list of IdNamePair entries, cast back when read; afterTextChanged prunes it to users
     * whose name still appears in the text.
     */
    public ArrayList taggedUsers = new ArrayList<IdNamePair>();
    public String mentionQuery = "";
    public int mentionCursor = 0;
    public int searchPage = 1;
    public int searchOffset = 1;
    public boolean searching = false;
    public ArrayList<PostComment> comments;
    public ArrayList<UserProfile> mentionUsers;

    // Views
    public Dialog dialog;

    // Layouts
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout noResultLayout;
    public LinearLayout sendLayout;

    // Components
    public ImageView closeButton;
    public RecyclerView commentsRecycler;
    public FeedAdapter commentsAdapter;
    public RecyclerView mentionRecycler;
    public MultiTypeAdapter mentionAdapter;
    public EditText commentEditText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The session and API client are built from activity, so it must be set before anything
        // here makes a request.
        super.onCreate(savedInstanceState);

        // Context, System
        if (getActivity() != null) {
            activity = getActivity();
        }

        // Network
        session = new PrefsStore(activity, 0);
        commentService = ApiClient.getClient(activity).create(ApiService.class);
    }

    @Override
    public final void onStateChanged() {
        // Both page counters return to 1 so the list reloads from its first page.
        if (AppUtils.isNetworkAvailable(activity)) {
            page = 1;
            lastPage = 1;
            loadComments();
        } else {
            AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        }

        // Clears the pull-to-refresh spinner once the load has been queued or the offline message
        // shown.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        // Variables
        View view = View.inflate(getContext(), R.layout.fragment_comments, null);
        dialog.setContentView(view);

        View dialogParent = (View) view.getParent();
        // Makes the sheet's container transparent so only the inflated layout's own background
        // shows.
        dialogParent.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));

        // Each argument is optional; a missing key leaves the field's empty default in place.
        if (getArguments() != null && getArguments().containsKey("From")) {
            source = getArguments().getString("From");
        }

        if (getArguments() != null && getArguments().containsKey("PostId")) {
            postId = getArguments().getString("PostId");
        }

        if (getArguments() != null && getArguments().containsKey("MediaId")) {
            mediaId = getArguments().getString("MediaId");
        }

        // Layout views
        closeButton = view.findViewById(R.id.imageView_close);
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout_comments);
        commentsRecycler = view.findViewById(R.id.recyclerView_comments);
        noResultLayout = view.findViewById(R.id.layout_noResult);
        mentionRecycler = view.findViewById(R.id.recyclerView_followings);
        commentEditText = view.findViewById(R.id.editText_comment);
        sendLayout = view.findViewById(R.id.layout_send);
        ConstraintLayout bodyLayout = view.findViewById(R.id.layout_body);
        LinearLayout footerLayout = view.findViewById(R.id.layout_footer);

        // Initial setup
        DialogLayoutHelper.setupStickyFooter(activity, dialog, bodyLayout, footerLayout);

        comments = new ArrayList<>();
        commentsAdapter = new FeedAdapter(activity, comments, this);
        UiPositionUtils.setLayoutManagerColumns(commentsRecycler, 1);
        commentsRecycler.setHasFixedSize(true);
        commentsRecycler.setNestedScrollingEnabled(false);
        commentsRecycler.setAdapter(commentsAdapter);

        taggedUsers = new ArrayList<IdNamePair>();
        mentionUsers = new ArrayList<>();
        // The mention list gets its own adapter over mentionUsers; clearing that list and
        // notifying the adapter empties what is shown.
        mentionAdapter = new MultiTypeAdapter(activity, mentionUsers, this, 24);
        mentionRecycler.setHasFixedSize(true);
        mentionRecycler.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(mentionRecycler, 1);
        mentionRecycler.setAdapter(mentionAdapter);

        // Listeners
        commentsRecycler.addOnScrollListener(new InfiniteScrollListener(this, 0));
        mentionRecycler.addOnScrollListener(new InfiniteScrollListener(this, 1));
        closeButton.setOnClickListener(this);
        sendLayout.setOnClickListener(this);
        commentEditText.addTextChangedListener(this);
        // The dialog itself handles pull-to-refresh, which ends up in onStateChanged.
        refreshLayout.setOnRefreshListener(this);

        if (AppUtils.isNetworkAvailable(activity)) {
            loadComments();
        } else {
            AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        }

        // Stored last; onClick dismisses through this reference.
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == closeButton.getId()) {
            dialog.dismiss();
        } else if (view.getId() == sendLayout.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                // Text that is blank after trimming is ignored without any message.
                if (!commentEditText.getText().toString().trim().equalsIgnoreCase("")) {
                    AppUtils.hideKeyboardForView(activity, commentEditText);
                    AppUtils.hideKeyboard(activity);
                    // Disabled so that repeated taps cannot queue a second post while this one is
                    // pending.
                    sendLayout.setEnabled(false);

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("comment", commentEditText.getText().toString().trim());

                    if (!taggedUsers.isEmpty()) {
                        for (int i = 0; i < taggedUsers.size(); i++) {
                            IdNamePair user = (IdNamePair) taggedUsers.get(i);
                            // Each tag gets its own indexed key, e.g. two tagged users give
                            // tagged_user_ids[0] and tagged_user_ids[1].
                            params.put("tagged_user_ids[" + i + "]", user.getId());
                        }
                    }

                    Call commentCall;
                    if (source.equalsIgnoreCase("Media")) {
                        commentCall = commentService.addGalleryComment(session.getString("authToken"), params,
                                postId, mediaId);
                    } else {
                        commentCall = commentService.addComment(session.getString("authToken"), params, postId);
                    }

                    commentCall.enqueue(new DispatchingCallback(this, 3));
                }
            } else {
                AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
            }
        }
    }

    @Override
    public final void onItemSelected(PostComment comment) {
        if (AppUtils.isNetworkAvailable(activity)) {
            // The profile opens only when the commenter has a non-empty user id, and that id is
            // passed as FromId.
            if (comment.getUser() != null && comment.getUser().getId() != null && !comment.getUser().getId().isEmpty()) {
                Intent profileIntent = new Intent(activity, ProfileActivity.class);
                profileIntent.putExtra("From", "Profile");
                profileIntent.putExtra("FromId", comment.getUser().getId());
                profileIntent.putExtra("FromName", comment.getUser().getName());
                activity.startActivity(profileIntent);
            }
        } else {
            AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        }
    }

    @Override
    public final void onItemSelected(UserProfile user) {
        // Adding happens before the text is rewritten, because setText triggers afterTextChanged,
        // and that keeps only users whose name occurs in the new text.
        IdNamePair tagUser = new IdNamePair(user.getUserId(), user.getUsername());
        boolean alreadyExists = false;

        String userId = tagUser.getId();

        for (int k = 0; k < taggedUsers.size(); k++) {
            IdNamePair existingUser = (IdNamePair) taggedUsers.get(k);

            // Ids are compared ignoring case, so choosing the same user twice tags them once.
            if (existingUser.getId().equalsIgnoreCase(userId)) {
                alreadyExists = true;
                break;
            }
        }

        if (!alreadyExists) {
            taggedUsers.add(tagUser);
        }

        String text = commentEditText.getText().toString();

        // Cuts out the typed query. Example: text "hi @jo there" with the cursor at 6 and query
        // "@jo" gives before "hi " and after " there", so the result is "hi @john  there".
        String beforeMention = text.substring(0, mentionCursor - mentionQuery.length());
        String afterMention = text.substring(mentionCursor);

        String mention = "@" + user.getUsername().trim() + " ";

        // A leading space is added when the text before does not end in whitespace; empty text
        // before counts as ending in whitespace.
        if (!endsWithSpace(beforeMention)) {
            mention = " " + mention;
        }

        String newText;

        if (beforeMention.isEmpty() || afterMention.isEmpty()) {
            if (!beforeMention.isEmpty()) {
                newText = beforeMention + mention;
            } else if (!afterMention.isEmpty()) {
                newText = mention + afterMention;
            } else {
                newText = mention;
            }
        } else {
            newText = beforeMention + mention + afterMention;
        }

        mentionUsers.clear();
        mentionAdapter.notifyDataSetChanged();
        mentionRecycler.setVisibility(View.GONE);

        // Collapses a doubled @ in case the inserted mention follows a stray @.
        commentEditText.setText(newText.replace("@@", "@"));
        // Moves the cursor to the end of the whole text, not just past the mention.
        commentEditText.setSelection(commentEditText.getText().toString().length());
    }

    public final void loadComments() {
        Call load;

        // The pull spinner is shown only for the first page; it is cleared when later pages load.
        if (page == 1) {
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(true);
            }
        } else {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
        }

        if (source.equalsIgnoreCase("Media")) {
            load = commentService.getGalleryComments(session.getString("authToken"), postId, mediaId, page);
        } else {
            load = commentService.getComments(session.getString("authToken"), postId, page);
        }

        loading = true;
        load.enqueue(new PageResponseCallback(this, 0));
    }

    public final void searchMentions(String query) {
        // Cancelling the older search keeps the results of an outdated query from reaching the
        // list.
        if (commentsCall != null) {
            commentsCall.cancel();
        }

        searching = true;

        // Searches the signed-in user's friends, using the userId stored in the session.
        commentsCall = commentService.getFriends(session.getString("authToken"), session.getString("userId"), searchPage, query);
        commentsCall.enqueue(new PageResponseCallback(this, 1));
    }

    @Override
    public final void onItemRemoved(PostComment comment) {
        // Nothing is deleted here; ItemDeleteCallback receives the comment and handles the
        // confirmation.
        AppUtils.showAlertDialog(activity, activity.getString(R.string.delete_comment),
                activity.getString(R.string.delete_confirm), true, activity.getString(R.string.delete),
                activity.getString(R.string.cancel), new ItemDeleteCallback(this, comment));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing
    }

    /**
     * To analyze the text written in the comment box
     * Also search for names if word starts with @
     * @param s Editable
     */
    @Override
    public final void afterTextChanged(Editable s) {
        String comment = commentEditText.getText().toString();
        if (!comment.isEmpty()) {
            // Only the text before the cursor is examined, so a mention can be typed in the middle
            // of existing text.
            String onlyCurrentComment = commentEditText.getText().toString().substring(0, commentEditText.getSelectionEnd());
            String word = "";
            // After the loop, word holds the last whitespace-separated token before the cursor.
            // Example: "hello @ma" gives "@ma".
            String[] words = onlyCurrentComment.split("\\s+");
            for (String ww : words) {
                word = ww.trim();
            }

            if (word.startsWith("@")) {
                searchPage = 1;
                mentionUsers.clear();
                mentionAdapter.notifyDataSetChanged();
                mentionRecycler.setVisibility(View.VISIBLE);
                if (word.length() > 1) {
                    // Every @ in the word is removed, so "@a@b" searches for "ab"; a bare "@"
                    // searches with an empty query.
                    searchMentions(word.replace("@", ""));
                } else {
                    searchMentions("");
                }
            } else {
                mentionRecycler.setVisibility(View.GONE);
            }

            mentionQuery = word;
            // These are recorded even when the word is not a mention, so they always reflect the
            // latest edit.
            mentionCursor = commentEditText.getSelectionEnd();

            ArrayList<IdNamePair> taggedUsersCopy = new ArrayList<>(taggedUsers);

            taggedUsers.clear();

            for (int i = 0; i < taggedUsersCopy.size(); i++) {
                // Name matching is a substring test, so a tag for "john" is kept while the text
                // contains "johnny".
                if (comment.contains(taggedUsersCopy.get(i).getName()) && !taggedUsers.contains(taggedUsersCopy.get(i))) {
                    taggedUsers.add(taggedUsersCopy.get(i));
                }
            }

            // When the cursor follows whitespace, the list is hidden even if a search was just
            // started for the word before it. This happens right after a mention is inserted,
            // since the inserted mention ends with a space.
            if (endsWithSpace(onlyCurrentComment)) {
                mentionRecycler.setVisibility(View.GONE);
            }
        } else {
            // Empty text drops all tags and resets the mention position.
            mentionQuery = "";
            mentionCursor = 0;
            taggedUsers.clear();

            mentionRecycler.setVisibility(View.GONE);
        }
    }

    public static boolean endsWithSpace(String text) {
        // Empty text counts as ending in a space, so a mention inserted at the very start gets no
        // leading space.
        return text.isEmpty() || Character.isWhitespace(text.charAt(text.length() - 1)) || text.endsWith("\n");
    }
}
