/*
 * Shows one event's details and turns taps on its parts into share, venue, follow, ticket,
 * attendee and document actions. onCreate inflates the layout, attaches four vertical lists to
 * adapters that hold the activity's own ArrayList fields, and hides both content containers.
 * onResume asks the API for the event each time the screen returns to the foreground, and
 * ResponseDispatcher receives the reply. The single onClick picks its branch by comparing view
 * ids, and most branches check the network first. onClick and the helpers below read shared fields
 * such as event, venue, isFree, useExternalTickets, documentItems and the paging counters, and
 * these fields are never assigned in the code shown here.
 */
package com.elnevio.android.ui.activities.events;

import binding.BindingInflater;
import androidx.activity.result.contract.ActivityResultContracts;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Event;
import com.elnevio.android.data.models.ScheduleDay;
import com.elnevio.android.data.models.Venue2;
import com.elnevio.android.ui.activities.camera.ZoomPhotoActivity;
import com.elnevio.android.ui.activities.post.ViewTicketActivity;
import com.elnevio.android.ui.activities.norritor.NorritorProfileActivity;
import com.elnevio.android.ui.activities.settings.WebViewActivity;
import com.elnevio.android.ui.activities.users.UsersListActivity;
import com.elnevio.android.ui.activities.venues.VenueActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import androidx.activity.result.ActivityResultLauncher;
import app.update.AppUtils;

import app.ui.UiPositionUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;


import androidx.core.content.ContextCompat;


import app.databinding.HomeBindingBase;
import app.databinding.ShareToolbarBindingBase;

import app.adapter2.EditorAdapter;

import app.callbacks3.ResponseDispatcher;

import app.measurement.TabIndicatorHelper;

import app.base2.BaseActivity;

import app.eventtickets.EventDetailListener;
import app.eventtickets.EventLinkSpan;

import app.adapters.MultiTypeAdapter2;
import app.adapters.EventDocumentAdapter;
import app.adapters.DateAdapter;

/**
 * Every clickable view registered in onCreate passes this activity as its listener, so all taps go
 * through the single onClick below.
 */
public class EventDetailActivity extends BaseActivity implements View.OnClickListener {

    public static final int FLAG_NONE = 0;
    /**
     * Supplies the schedules that refreshAttachments copies into attachmentList; while it is null,
     * the attachment section stays hidden.
     */
    public ScheduleDay ticketPage = null;
    /**
     * Holds the full list that getPageItems slices into pages of seven.
     */
    public ArrayList<ScheduleDay> pagedItems;
    public ArrayList<ScheduleDay> relatedList;
    public DateAdapter relatedAdapter;
    /**
     * The value -1 is passed by value to the DateAdapter constructor in onCreate, so a later
     * change to this field does not reach that adapter.
     */
    public int selectedIndex = -1;
    /**
     * Counts pages from 1, so page 1 starts at index 0 in getPageItems.
     */
    public int currentPage = 1;
    public int totalPages = 1;
    /**
     * Selects the branch in setReadMoreText: true shows the full text and a read-less link, false
     * shows the first 150 characters and a read-more link.
     */
    public boolean descriptionExpanded = false;
    public Event event;
    public BottomSheetDialog optionsDialog;
    public HomeBindingBase binding;
    public ShareToolbarBindingBase headerBinding;
    public String eventId = "";
    public ArrayList<String> photos = new ArrayList<>();
    public MultiTypeAdapter2 photoAdapter;
    public EventDocumentAdapter documentAdapter;
    public ArrayList<String> documentItems = new ArrayList<>();
    public boolean isFree = false;
    public boolean isLoaded = false;
    public boolean isLoading = false, isRefreshing = false;
    public boolean isFollowing = false;
    public boolean useExternalTickets = false;
    /**
     * Changed on the device by the follow and unfollow buttons before the server replies, and used
     * to build the follower label.
     */
    public int followerCount = 0;
    public Venue2 venue;

    /**
     * Registered in a field initializer, so registration happens before the activity reaches
     * STARTED, as registerForActivityResult requires. Results from EventTicketActivity launches go
     * to an EventDetailListener.
     */
    public final ActivityResultLauncher eventTicketLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EventDetailListener(this));

    /**
     * Static and takes the activity as a parameter. It reverses the state set at the end of
     * onCreate by hiding layoutFourth and showing layoutSixth.
     */
    public static void showContent(EventDetailActivity event) {
        event.binding.layoutFourth.setVisibility(View.GONE);
        event.binding.layoutSixth.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any other line that reads binding or headerBinding, because those fields
        // are null until this call.
        binding = BindingInflater.setContentView(this, R.layout.activity_event_detail);
        // Later steps use activity as the context for adapters, snackbars and intents, so it is
        // assigned before any of them.
        activity = this;
        headerBinding = binding.headerBinding;


        // eventId keeps its empty default unless the extra is present, and onResume sends whatever
        // value it holds.
        if (getIntent() != null && getIntent().hasExtra("EventId")) {
            eventId = getIntent().getStringExtra("EventId");
        }

        photos = new ArrayList<>();
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerViewSecond, 0);
        binding.recyclerViewSecond.setNestedScrollingEnabled(false);
        binding.recyclerViewFirst.setHasFixedSize(true);
        photoAdapter = new MultiTypeAdapter2(activity, photos, 3);
        binding.recyclerViewSecond.setAdapter(photoAdapter);

        documentItems = new ArrayList<>();
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerViewFirst, 0);
        binding.recyclerViewFirst.setNestedScrollingEnabled(false);
        binding.recyclerViewFirst.setHasFixedSize(true);
        // The adapter holds the documentItems list itself, and buttonFirst compares
        // documentAdapter.selected with documentItems.size() to decide whether tickets may be
        // opened.
        documentAdapter = new EventDocumentAdapter(documentItems, new EventDetailListener(this));
        binding.recyclerViewFirst.setAdapter(documentAdapter);

        pagedItems = new ArrayList<>();
        relatedList = new ArrayList<>();
        relatedAdapter = new DateAdapter(activity, relatedList, selectedIndex,
                new EventDetailListener(this),
                new EventDetailListener(this));
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerViewThird, 0);
        binding.recyclerViewThird.setHasFixedSize(true);
        binding.recyclerViewThird.setNestedScrollingEnabled(false);
        binding.recyclerViewThird.setAdapter(relatedAdapter);

        // This field is declared further down. refreshAttachments later hands this same list back
        // to the adapter.
        attachmentList = new ArrayList<>();
        attachmentAdapter = new EditorAdapter(attachmentList, new EventDetailListener(this), 4);
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerViewFourth, 1);
        binding.recyclerViewFourth.setNestedScrollingEnabled(false);
        binding.recyclerViewFourth.setHasFixedSize(true);
        binding.recyclerViewFourth.setAdapter(attachmentAdapter);
        headerBinding.backImage.setOnClickListener(this);
        headerBinding.optionsImage.setOnClickListener(this);
        headerBinding.shareImage.setOnClickListener(this);
        binding.imageViewBanner.setOnClickListener(this);
        binding.imageViewAvatar.setOnClickListener(this);
        binding.layoutTenth.setOnClickListener(this);
        binding.buttonFifth.setOnClickListener(this);
        binding.buttonSixth.setOnClickListener(this);

        binding.layoutFifth.setOnClickListener(this);
        binding.buttonFirst.setOnClickListener(this);
        binding.buttonSeventh.setOnClickListener(this);
        binding.buttonSecond.setOnClickListener(this);

        // Both containers start hidden, and showContent later reveals layoutSixth.
        binding.layoutFourth.setVisibility(View.GONE);
        binding.layoutSixth.setVisibility(View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The request runs on every resume, including a return from a ticket or venue screen, so
        // the details are loaded again each time. Without a network only a snackbar is shown, and
        // the containers stay hidden.
        if (AppUtils.isNetworkAvailable(activity)) {
            appHelper.show();
            apiService.getEventDetails(primaryPrefs.getString("authToken"), eventId)
                    .enqueue(new ResponseDispatcher(this, 8));
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onClick(View v) {
        // The id checks run in order and only the first match is handled. A view that matches none
        // of them does nothing.
        if (v.getId() == headerBinding.backImage.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v.getId() == headerBinding.optionsImage.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                // Returns before the progress indicator appears when the event has not loaded yet,
                // so the indicator is never left showing.
                Event item = event;
                if (item == null) {
                    return;
                }
                String eventId = item.getId();
                String eventPhoto = item.getImagePath() != null && !event.getImagePath().isEmpty()
                        ? item.getImagePath() : "";
                String eventName = item.getName() != null && !item.getName().isEmpty()
                        ? item.getName() : "";

                String postType = getString(R.string.post_type_e);

                appHelper.show();
                try {
                    // The query string is encrypted as a whole and used as the path after the
                    // web_url host. For example, eventId 42 gives
                    // "from=event&eventId=42&postType=" plus the post type string before
                    // encryption.
                    String message = "from=event&eventId=" + eventId + "&postType=" + postType;
                    String encryptedMessage = AppUtils.encryptWithSecretKey(activity, message);
                    String link = "https://" + getString(R.string.web_url) + "/" + encryptedMessage;

                    String shareMessage = eventName + "\n" + link;
                    // When eventName is empty, the message starts with "\n", and trim removes it
                    // so the text begins with the link.
                    shareMessage = shareMessage.trim();
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);

                    startActivity(Intent.createChooser(shareIntent, "Share Via"));
                    // The indicator is hidden both after the chooser starts and in the catch
                    // block, so a failure in encryption or in building the link does not leave it
                    // showing.
                    appHelper.hide();

                } catch (Exception e) {
                    appHelper.hide();
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (v.getId() == headerBinding.shareImage.getId()) {
            // Dismisses any sheet still open before the field is replaced, so only one sheet is
            // shown at a time.
            if (optionsDialog != null && optionsDialog.isShowing()) {
                optionsDialog.dismiss();
            }
            optionsDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
            optionsDialog.setContentView(R.layout.bottom_event_option_dialog);
            LinearLayout viewShare = optionsDialog.findViewById(R.id.layout_share);
            // The share row in this sheet only closes the sheet.
            viewShare.setOnClickListener(view -> {
                optionsDialog.dismiss();
            });
            optionsDialog.show();
        } else if (v.getId() == binding.imageViewBanner.getId()) {
            // Opens the zoom screen only when the image path is non-empty, and sends "Venue" as
            // the From extra.
            if (event != null && event.getImagePath() != null && !event.getImagePath().isEmpty()) {
                Intent intent = new Intent(activity, ZoomPhotoActivity.class);
                intent.putExtra("From", "Venue");
                intent.putExtra("Photo", event.getImagePath());
                startActivity(intent);
            }
        } else if (v.getId() == binding.imageViewAvatar.getId() || v.getId() == binding.layoutTenth.getId()) {
            //avatar
            if (AppUtils.isNetworkAvailable(activity)) {
                if (event != null) {
                    if (venue != null) {
                        // The provider is compared ignoring case against the norritor string. A
                        // null or any other provider opens VenueActivity.
                        if (venue.getProvider() != null && venue.getProvider().equalsIgnoreCase(getString(R.string.norritor))) {
                            Intent intent = new Intent(activity, NorritorProfileActivity.class);
                            intent.putExtra("From", getString(R.string.event_details));
                            intent.putExtra("VenueId", venue.getId());
                            intent.putExtra("VenueName", venue.getName());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(activity, VenueActivity.class);
                            intent.putExtra("From", getString(R.string.event_details));
                            intent.putExtra("VenueId", venue.getId());
                            intent.putExtra("VenueName", venue.getName());
                            startActivity(intent);
                        }
                    }
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (v.getId() == binding.buttonFifth.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                // Exits before any UI change, so the buttons and the count stay as they were when
                // the venue id is missing.
                if (venue == null || venue.getId() == null) {
                    AppUtils.showSnackbar(activity, getString(R.string.something_wrong));
                    return;
                }
                // Updates the UI before the request: the buttons swap visibility and the count
                // rises at once. For example, a count of 0 becomes 1 and uses the singular
                // follower string, and 1 becomes 2 and uses the plural string. The same
                // followVenue call is sent here and by the unfollow button.
                binding.buttonFifth.setVisibility(View.GONE);
                binding.buttonSixth.setVisibility(View.VISIBLE);

                followerCount = followerCount + 1;
                String followerCount1 = followerCount + " " + activity.getString(R.string.followers);
                if (followerCount == 1) {
                    followerCount1 = followerCount + " " + activity.getString(R.string.follower);
                }
                binding.textViewFifth.setText(followerCount1);
                apiService.followVenue(primaryPrefs.getString("authToken"), venue.getId())
                        .enqueue(new TabIndicatorHelper(18));
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (v.getId() == binding.buttonSixth.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                if (venue == null || venue.getId() == null) {
                    AppUtils.showSnackbar(activity, getString(R.string.something_wrong));
                    return;
                }
                binding.buttonFifth.setVisibility(View.VISIBLE);
                binding.buttonSixth.setVisibility(View.GONE);

                // Subtracts one and labels the result with the followers string, whatever the new
                // count is.
                followerCount = followerCount - 1;
                String followerCount1 = followerCount + " " + activity.getString(R.string.followers);
                binding.textViewFifth.setText(followerCount1);
                apiService.followVenue(primaryPrefs.getString("authToken"), venue.getId())
                        .enqueue(new TabIndicatorHelper(18));
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (v.getId() == binding.buttonSeventh.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                if (event == null) {
                    return;
                }
                // When useExternalTickets is true, the event's ticket link opens in a web view, or
                // a snackbar appears if the link is empty. Otherwise the Event object itself is
                // passed to ViewTicketActivity.
                if (useExternalTickets) {
                    if (event.getTicketLink() != null && !event.getTicketLink().isEmpty()) {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("URL", event.getTicketLink());
                        intent.putExtra("Title", "Tickets");
                        startActivity(intent);
                    } else {
                        AppUtils.showSnackbar(activity, getString(R.string.currently_unavailable));
                    }
                } else {
                    Intent intent = new Intent(activity, ViewTicketActivity.class);
                    intent.putExtra("From", getString(R.string.event_details));
                    intent.putExtra("Event", event);
                    startActivity(intent);
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (v.getId() == binding.layoutFifth.getId()) {
            // Opens the attendee list only when the privacy value equals the public string,
            // ignoring case. Any other value, or a null or empty one, makes the tap do nothing,
            // and the network is checked only after that test passes.
            if (event != null) {
                if (event.getAttendeesPrivacy() != null &&
                        !event.getAttendeesPrivacy().isEmpty()) {
                    if (event.getAttendeesPrivacy().equalsIgnoreCase(getString(R.string.public_))) {
                        if (AppUtils.isNetworkAvailable(activity)) {
                            Intent intent = new Intent(activity, UsersListActivity.class);
                            intent.putExtra("From", getString(R.string.attendees));
                            intent.putExtra("FromEventId", event.getId());
                            intent.putExtra("IsEvent", true);
                            startActivity(intent);
                        } else {
                            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
                        }
                    }
                }
            }
        } else if (v.getId() == binding.buttonFirst.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                // With no documents, the ticket screen opens at once with IsMore false. With
                // documents, documentAdapter.selected must equal their count, so three documents
                // need selected to be 3, and any other value shows the please-read snackbar. The
                // launch in the documents branch puts no IsMore extra on the intent.
                if (documentItems == null || documentItems.isEmpty()) {
                    if (event != null) {
                        Intent intent = new Intent(activity, EventTicketActivity.class);
                        intent.putExtra("From", getString(R.string.events));
                        intent.putExtra("EventId", event.getId());
                        intent.putExtra("IsFree", isFree);
                        intent.putExtra("IsMore", false);
                        eventTicketLauncher.launch(intent);
                    }
                } else {
                    if (documentAdapter.selected == documentItems.size()) {
                        if (event != null) {
                            Intent intent = new Intent(activity, EventTicketActivity.class);
                            intent.putExtra("From", getString(R.string.events));
                            intent.putExtra("EventId", event.getId());
                            intent.putExtra("IsFree", isFree);
                            eventTicketLauncher.launch(intent);
                        }
                    } else {
                        AppUtils.showSnackbar(activity, getString(R.string.please_read_documents));
                    }
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (v.getId() == binding.buttonSecond.getId()) {
            // Same launch as the no-documents case of buttonFirst, except that IsMore is true.
            if (AppUtils.isNetworkAvailable(activity)) {
                if (event != null) {
                    Intent intent = new Intent(activity, EventTicketActivity.class);
                    intent.putExtra("From", getString(R.string.events));
                    intent.putExtra("EventId", event.getId());
                    intent.putExtra("IsFree", isFree);
                    intent.putExtra("IsMore", true);
                    eventTicketLauncher.launch(intent);
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Flattens markup that Html.fromHtml renders poorly before parsing it, and returns an empty
     * Spanned for null. Every pattern ignores case. Tables become lines:
     * "<tr><td>A</td><td>B</td></tr>" turns into "<br> A |  B | <br>". List items get a bullet and
     * a break, and each closing </p> becomes two breaks. The <li>, <ul>, <p> and <blockquote>
     * patterns only match tags with no attributes.
     */
    public static Spanned formatHtml(String htmlText) {
        if (htmlText == null) return Html.fromHtml("");

        // STEP 1: Pre-process to handle HTML tables
        htmlText = htmlText.replaceAll("(?i)<table[^>]*>", "<br>")
                .replaceAll("(?i)</table>", "<br>")
                .replaceAll("(?i)<tr[^>]*>", "<br>")
                .replaceAll("(?i)</tr>", "<br>")
                .replaceAll("(?i)<td[^>]*>", " ")
                .replaceAll("(?i)</td>", " | ")
                .replaceAll("(?i)<li>", "• ")
                .replaceAll("(?i)</li>", "<br>")
                .replaceAll("(?i)<ul>", "")
                .replaceAll("(?i)</ul>", "")
                .replaceAll("(?i)<blockquote>", "<br>")
                .replaceAll("(?i)</blockquote>", "<br>")
                .replaceAll("(?i)</p>", "<br><br>")
                .replaceAll("(?i)<p>", "");

        // STEP 2: Use Html.fromHtml() for rendering
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above, parsing goes through the flag-taking overload. Older versions fall back to
            // the single-argument Html.fromHtml.
            return Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(htmlText);
        }
    }

    /**
     * Returns page currentPage of at most seven items, copied into a new list, with a see-more
     * marker added when later pages exist. For example, with 10 items, totalPages 2 and
     * currentPage 2, start is 7 and end is min(14, 10) = 10, so three items come back with no
     * marker. If start is past the list size, subList throws IndexOutOfBoundsException.
     */
    public final ArrayList<ScheduleDay> getPageItems() {
        int start = (currentPage - 1) * 7;
        int end = Math.min(start + 7, pagedItems.size());
        ArrayList<ScheduleDay> items = new ArrayList<>(pagedItems.subList(start, end));
        if (currentPage < totalPages) {
            ScheduleDay seeMore = new ScheduleDay();
            seeMore.enableSeeMore();
            items.add(seeMore);
        }
        return items;
    }

    /**
     * LinkMovementMethod makes links and clickable spans, including the read-more span, react to
     * taps. The description section becomes visible only once text has been set.
     */
    public final void setDescription(SpannableString description) {
        binding.textViewFirst.setText(description, TextView.BufferType.SPANNABLE);
        Linkify.addLinks(binding.textViewFirst, Linkify.ALL);
        binding.textViewFirst.setMovementMethod(LinkMovementMethod.getInstance());
        binding.layoutThird.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the view visible first, then loads either the placeholder drawable, when the path is
     * null or empty, or the path joined to the media host, with the placeholder shown until the
     * image loads.
     */
    public final void loadProfileImage(String imagePath, CircleImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
        if (imagePath == null || imagePath.isEmpty()) {
            RequestBuilder options = (RequestBuilder) UiPositionUtils.createSelection(R.drawable.placeholder_profile, Glide.with(getApplicationContext()),
                    R.drawable.placeholder_profile);
            options.into(imageView);
        } else {
            String path = "https://media.example/".concat(imagePath);
            RequestBuilder options = (RequestBuilder) Glide.with(getApplicationContext())
                    .load(path)
                    .placeholder(R.drawable.placeholder_profile);

            options.into(imageView);
        }
    }

    /**
     * The collapsed text is cut from the parsed text, after the markup is read, so text must be
     * non-null. The 150 counts shown characters only.
     */
    public final void setReadMoreText(String text) {
        Spanned spanned = formatHtml(text);
        // The cut is made on the parsed text, so markup never ends up split. A text of 80 shown
        // characters is kept whole, yet it still gets the "... " and read-more suffix below.
        CharSequence spanned1 = spanned.subSequence(0, Math.min(150, spanned.length()));

        String readMore = getString(R.string.read_more);
        String readLess = getString(R.string.read_less);
        // The link span and the colour span both cover the last readLess.length() characters. For
        // example, in a 200-character string with a 9-character label, they cover indices 191 to
        // 200. EventLinkSpan receives the unparsed text, with 0 here and 1 in the collapsed
        // branch.
        if (descriptionExpanded) {
            SpannableString spannableString = new SpannableString(TextUtils.concat(spanned, " ", readLess));
            EventLinkSpan linkSpan = new EventLinkSpan(this, text, 0);
            spannableString.setSpan(linkSpan, spannableString.length() - readLess.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPrimary)),
                    spannableString.length() - readLess.length(), spannableString.length(), 0);
            setDescription(spannableString);
        } else {
            // Uses the 150-character cut from above, and puts the read-more span over the label at
            // the end in the same way.
            SpannableString spannableString = new SpannableString(TextUtils.concat(spanned1, "... ", readMore));
            EventLinkSpan linkSpan = new EventLinkSpan(this, text, 1);
            spannableString.setSpan(linkSpan, spannableString.length() - readMore.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPrimary)),
                    spannableString.length() - readMore.length(), spannableString.length(), 0);
            setDescription(spannableString);
        }
    }

    /**
     * Built in onCreate with a one-column layout. refreshAttachments refills it from ticketPage.
     */
    public EditorAdapter attachmentAdapter;
    public ArrayList<ScheduleDay> attachmentList;

    /**
     * Clears the list and then copies in ticketPage's schedules if there are any, so calling it
     * again never duplicates entries. layoutNinth is shown only when the list is non-empty. The
     * adapter gets the same list back and does a full refresh, because the contents may have
     * changed completely.
     */
    public final void refreshAttachments() {
        attachmentList.clear();
        if (ticketPage != null && ticketPage.getSchedules() != null && !ticketPage.getSchedules().isEmpty()) {
            attachmentList.addAll(ticketPage.getSchedules());
        }
        if (!attachmentList.isEmpty()) {
            binding.layoutNinth.setVisibility(View.VISIBLE);
        } else {
            binding.layoutNinth.setVisibility(View.GONE);
        }
        attachmentAdapter.items = attachmentList;
        attachmentAdapter.notifyDataSetChanged();
    }

}
