/*
 * Shows a class's image, name and description above a product list, and starts booking or checkout
 * for a chosen package. onCreate reads the intent extras, loads the image with Glide, and renders
 * the description either in full or as a 150-character preview with a read-more label. onResume
 * requests the program from the server whenever the network is up and the class has trainers, with
 * the response going to CallbackDispatcher code 5. submitBooking and openCheckout each take a
 * package and send it, together with the screen's venue, class and program fields, to the booking
 * service or to CheckoutActivity.
 */
package com.elnevio.android.ui.activities.classes;

import binding.BindingInflater;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;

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
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import app.adapters.MultiTypeAdapter;
import app.base2.BaseActivity;
import androidx.core.content.ContextCompat;
import app.callbacks3.ClassLinkSpan;
import app.callbacks3.ClassProgramDetailsCallback;
import app.callbacks3.ProgramDetailsResultHandler;
import app.databinding.ProfileHeaderBaseBinding;
import app.handlers.CallbackDispatcher;
import app.ui.UiPositionUtils;
import app.update.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elnevio.android.R;
import com.elnevio.android.data.models.CheckoutRequest;
import com.elnevio.android.data.models.Venue2;
import com.elnevio.android.data.models.Workshop;
import com.elnevio.android.data.models.Workshop2;
import com.elnevio.android.data.models.WorkshopPackage;
import com.elnevio.android.ui.activities.camera.ZoomPhotoActivity;
import com.elnevio.android.ui.activities.order.CheckoutActivity;

import java.util.ArrayList;
import java.util.HashMap;


import retrofit2.Call;

public class ClassProgramDetailsActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;
    public ProfileHeaderBaseBinding binding;
    /**
     * Empty unless the intent has a "From" extra, and passed on to checkout as is.
     */
    public String from = "";
    public Venue2 venue;
    public Workshop2 classInfo;
    /**
     * Comes from the intent; its row id keys the program request in loadAcademyProgram.
     */
    public Workshop program;
    /**
     * Set to null in onCreate; booking and checkout send whatever value it holds when they run.
     */
    public Workshop classProgram;
    public MultiTypeAdapter adapter;
    public ArrayList products;
    /**
     * Both launchers are registered in field initializers so they exist before the activity
     * starts; their results go to ProgramDetailsResultHandler with codes 0 and 1.
     */
    public final ActivityResultLauncher photoLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ProgramDetailsResultHandler(this, 0));
    public final ActivityResultLauncher checkoutLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ProgramDetailsResultHandler(this, 1));
    /**
     * Selects which form showExpandableDescription builds; false means the shortened preview is
     * shown first.
     */
    public boolean expanded = false;

    /*
    View OnClick Listener
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == binding.backImage.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v.getId() == binding.profileImage.getId()) {
            // A tap on the image opens the zoom screen only when the class has a non-empty image
            // path; otherwise the tap does nothing.
            if (classInfo != null && classInfo.getImagePath() != null && !classInfo.getImagePath().isEmpty()) {
                Intent intent = new Intent(this.activity, ZoomPhotoActivity.class);
                intent.putExtra("From", "Venue");
                intent.putExtra("Photo", classInfo.getImagePath());
                startActivity(intent);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.setContentView(this, R.layout.activity_class_program_details);
        this.activity = ClassProgramDetailsActivity.this;

        if (getIntent() != null) {
            if (getIntent().hasExtra("From")) {
                this.from = getIntent().getStringExtra("From");
            }
            if (getIntent().hasExtra("Venue")) {
                this.venue = getIntent().getParcelableExtra("Venue");
            }
            if (getIntent().hasExtra("Class")) {
                this.classInfo = getIntent().getParcelableExtra("Class");
                if (this.classInfo != null) {
                    // With a path, the icon is used as a placeholder while the image loads;
                    // without one, the icon itself is loaded. The application context ties the
                    // requests to the app's lifecycle rather than to this screen.
                    if (this.classInfo.getImagePath() != null && !this.classInfo.getImagePath().isEmpty()) {
                        ((RequestBuilder) Glide.with(getApplicationContext()).load(classInfo.getImagePath())
                                .placeholder(R.drawable.icon128))
                                .into(this.binding.profileImage);
                    } else {
                        Glide.with(getApplicationContext()).load(R.drawable.icon128)
                                .into(this.binding.profileImage);
                    }

                    // Falls back to the "unknown" string when the class has no name.
                    String name = getString(R.string.unknown);
                    if (this.classInfo.getName() != null && !this.classInfo.getName().isEmpty()) {
                        name = this.classInfo.getName();
                    }
                    this.binding.nameText.setText(name);
                }
            }

            if (getIntent().hasExtra("Program")) {
                this.program = getIntent().getParcelableExtra("Program");

                // The description stays hidden unless a non-empty text reaches showDescription,
                // which makes it visible.
                this.binding.descriptionText.setVisibility(View.GONE);
                if (this.program != null) {
                    this.binding.descriptionText.setVisibility(View.GONE);
                    String description = "";
                    // The program's description overrides the class's. Example: class "A" and
                    // program "B" gives "B"; a null or empty program description gives "A".
                    if (this.classInfo != null && this.classInfo.getDescription() != null && !this.classInfo.getDescription().isEmpty()) {
                        description = this.classInfo.getDescription().trim();
                    }
                    if (this.program != null && this.program.getDescription() != null && !this.program.getDescription().isEmpty()) {
                        description = this.program.getDescription().trim();
                    }
                    if (!description.isEmpty()) {
                        // The 150 limit is measured on the raw HTML, tags included. Shorter text
                        // goes straight through Html.fromHtml and skips the tag rewriting done by
                        // htmlToSpanned.
                        if (description.length() > 150) {
                            showExpandableDescription(description);

                        } else {
                            Spanned spanned;
                            // The flag-taking fromHtml overload exists from API 24; older devices
                            // use the one-argument form.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                spanned = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY);
                            } else {
                                spanned = Html.fromHtml(description);
                            }
                            showDescription(new SpannableString(spanned));
                        }
                    }
                }
            }
        }

        // Reset before the adapter is built, so the adapter receives null here.
        classProgram = null;
        products = new ArrayList();
        // The adapter shares the products list and reports through ProgramDetailsResultHandler
        // with code 2.
        adapter = new MultiTypeAdapter(this.activity, products, classProgram, new ProgramDetailsResultHandler(this, 2), 0);
        UiPositionUtils.setLayoutManagerColumns(binding.productsRecycler, 0);
        binding.productsRecycler.setHasFixedSize(true);
        binding.productsRecycler.setNestedScrollingEnabled(false);
        binding.productsRecycler.setAdapter(adapter);

        binding.backImage.setOnClickListener(this);
        binding.profileImage.setOnClickListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AppUtils.isNetworkAvailable(activity)) {
            // Runs on every resume, so coming back from checkout or the photo screen reloads the
            // program. A class with no trainers gets an error snackbar instead of a request.
            if (classInfo != null && classInfo.getTrainers() != null && !classInfo.getTrainers().isEmpty()) {
                loadAcademyProgram();
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.something_wrong));
            }
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    @SuppressWarnings("deprecation")
    public static Spanned htmlToSpanned(String text) {
        if (text != null) {
            Spanned spanned;
            text = text.replaceAll("(?i)<table[^>]*>", "<br>");
            text = text.replaceAll("(?i)</table>", "<br>");
            text = text.replaceAll("(?i)<tr[^>]*>", "<br>");
            text = text.replaceAll("(?i)</tr>", "<br>");
            text = text.replaceAll("(?i)<td[^>]*>", " ");
            text = text.replaceAll("(?i)</td>", " | ");
            text = text.replaceAll("(?i)<li>", "\u2022 ");
            text = text.replaceAll("(?i)</li>", "<br>");
            text = text.replaceAll("(?i)<ul>", "");
            text = text.replaceAll("(?i)</ul>", "");
            text = text.replaceAll("(?i)<blockquote>", "<br>");
            text = text.replaceAll("(?i)</blockquote>", "<br>");
            text = text.replaceAll("(?i)</p>", "<br><br>");
            text = text.replaceAll("(?i)<p>", "");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY); // for 24 api and more
            } else { // or for older api
                spanned = Html.fromHtml(text);
            }
            return spanned;
        } else {
            return Html.fromHtml("");
        }
    }

    public final void loadAcademyProgram() {
        if (appHelper != null) {
            appHelper.showLoading();
        }
        HashMap<String, Object> params = new HashMap<>();
        // Expects program to have been set from the "Program" extra, because its row id is read
        // without a null check.
        params.put("academy_program_id", this.program.getRowId());
        Call call = apiService.getShowProgram(primaryPrefs.getString("authToken"), params);
        // The response is handled by CallbackDispatcher with code 5.
        call.enqueue(new CallbackDispatcher(this, 5));
    }

    /**
     * Collapsed, this shows the first 150 characters of the converted text, then "... " and the
     * read-more label. Expanded, it shows the whole text, a space and the read-less label. Both
     * the link span and the primary-colour span cover only the trailing label, from length minus
     * label length to length. Math.min keeps the cut valid when tag removal leaves fewer than 150
     * characters.
     */
    public final void showExpandableDescription(String description) {
        Spanned html = htmlToSpanned(description);
        CharSequence spanned = html.subSequence(0, Math.min(150, html.length()));
        String readMore = getString(R.string.read_more);
        String readLess = getString(R.string.read_less);
        if (expanded) {
            SpannableString less = new SpannableString(TextUtils.concat(html, " ", readLess));
            // The click span is given the raw description and code 0 here, or code 1 for
            // read-more.
            ClassLinkSpan lessSpan = new ClassLinkSpan(this, description, 0);
            less.setSpan(lessSpan, less.length() - readLess.length(), less.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            less.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPrimary)),
                    less.length() - readLess.length(), less.length(), 0);
            showDescription(less);
        } else {
            SpannableString more = new SpannableString(TextUtils.concat(spanned, "... ", readMore));
            ClassLinkSpan moreSpan = new ClassLinkSpan(this, description, 1);
            more.setSpan(moreSpan, more.length() - readMore.length(), more.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            more.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPrimary)),
                    more.length() - readMore.length(), more.length(), 0);
            showDescription(more);
        }
    }

    public final void showDescription(SpannableString text) {
        // Keeping the text spannable lets Linkify add its links next to the label span. The HTML
        // links are put back afterwards because Linkify drops existing URL spans.
        // LinkMovementMethod is needed for either kind of span to receive taps.
        URLSpan[] htmlLinks = text.getSpans(0, text.length(), URLSpan.class);
        int[] linkStarts = new int[htmlLinks.length];
        int[] linkEnds = new int[htmlLinks.length];
        int[] linkFlags = new int[htmlLinks.length];
        for (int i = 0; i < htmlLinks.length; i++) {
            linkStarts[i] = text.getSpanStart(htmlLinks[i]);
            linkEnds[i] = text.getSpanEnd(htmlLinks[i]);
            linkFlags[i] = text.getSpanFlags(htmlLinks[i]);
        }
        // Linkify.ALL looks for web addresses, email addresses and phone numbers in the plain
        // text.
        Linkify.addLinks(text, Linkify.ALL);
        for (int i = 0; i < htmlLinks.length; i++) {
            text.setSpan(htmlLinks[i], linkStarts[i], linkEnds[i], linkFlags[i]);
        }
        this.binding.descriptionText.setText(text, TextView.BufferType.SPANNABLE);
        this.binding.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
        this.binding.descriptionText.setVisibility(View.VISIBLE);
    }

    /**
     * Static and given the activity explicitly. classProducts must not be null because it is read
     * directly; program fields are copied only when non-empty. Unlike the configure screen, the
     * service id does not depend on the package.
     */
    public static void submitBooking(ClassProgramDetailsActivity activity, WorkshopPackage classProducts) {
        CheckoutRequest request = new CheckoutRequest();
        if (activity.venue != null && activity.venue.getId() != null && !activity.venue.getId().isEmpty()) {
            request.setVenueId(activity.venue.getId());
        }
        if (activity.classProgram != null) {
            if (activity.classProgram.getRowId() != null && !activity.classProgram.getRowId().isEmpty()) {
                request.setAcademyProgramId(activity.classProgram.getRowId());
            }
            if (activity.classProgram.getWorkshopId() != null && !activity.classProgram.getWorkshopId().isEmpty()) {
                request.setAcademyId(activity.classProgram.getWorkshopId());
            }
            if (activity.classProgram.getServiceId() != null && !activity.classProgram.getServiceId().isEmpty()) {
                request.setServiceId(activity.classProgram.getServiceId());
            }
        }
        if (classProducts.getProductId() != null && !classProducts.getProductId().isEmpty()) {
            request.setProductId(classProducts.getProductId());
        }
        if (classProducts.getPackageType() != null && !classProducts.getPackageType().isEmpty()) {
            request.setPackageType(classProducts.getPackageType());
        }
        Call call = activity.apiService.bookAcademy(activity.primaryPrefs.getString("authToken"), request);
        // The loader starts and the call is enqueued without a null check;
        // ClassProgramDetailsCallback receives the package along with the response.
        activity.appHelper.showLoading();
        call.enqueue(new ClassProgramDetailsCallback(activity, classProducts));
    }

    /**
     * Sends the chosen package, not a field, and unlike the configure screen sets no
     * ClassProgramType extra.
     */
    public final void openCheckout(WorkshopPackage classProducts) {
        Intent i = new Intent(this.activity, CheckoutActivity.class);
        i.putExtra("From", from);
        i.putExtra("Class", classInfo);
        i.putExtra("ClassProgram", classProgram);
        i.putExtra("ClassProducts", classProducts);
        i.putExtra("ClassProductType", true);
        i.putExtra("Venue", venue);
        checkoutLauncher.launch(i);
    }
}
