/*
 * Bottom sheet showing a class name and its HTML description with tappable links, plus a Book
 * button. The constructor stores the name, the description and a UiHandler. onCreate captures the
 * activity, and setupDialog builds the views. Book dismisses the sheet and calls
 * VenueAcademyFragment.openProgram with the handler's id and workshop and the fragment held by its
 * callback.
 */
package ui.dialog;

import androidx.core.content.ContextCompat;

import common.UiHandler;

import app.dashboard.DispatchingCallback;

import app.venue.VenueAcademyFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;


import app.dialogs.DialogLayoutHelper;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Workshop;

public final class ClassDescriptionDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    public final String className, description;
    /**
     * Its callback must be a DispatchingCallback whose target is a VenueAcademyFragment, and its
     * id and workshop must be a String and a Workshop, or Book fails with a ClassCastException.
     */
    public final UiHandler listener;

    public TextView nameView;
    public ImageView closeButton;
    public TextView descriptionView;
    public Button bookButton, leaveButton;
    public Dialog dialog;
    /**
     * Host activity taken in onCreate. setupDialog needs it for the colour lookup and the sticky
     * footer.
     */
    public FragmentActivity context;

    public ClassDescriptionDialog(String name, String description, UiHandler listener) {
        this.className = name;
        this.description = description;
        this.listener = listener;
    }

    /**
     * Uses the transparent bottom sheet style, which matches the transparent background set on the
     * content's parent.
     */
    @Override
    public int getTheme() {
        return R.style.TransparentBottomSheetDialog;
    }

    /**
     * Leave is hidden and Book is shown on every open, so only Close and Book can be tapped. The
     * Leave branch in onClick only dismisses.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {

        View contentView = View.inflate(getContext(), R.layout.fragment_class_description, null);
        dialog.setContentView(contentView);

        ((View) contentView.getParent()).setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        nameView = contentView.findViewById(R.id.textView_name);
        closeButton = contentView.findViewById(R.id.imageView_close);
        descriptionView = contentView.findViewById(R.id.textView_description);
        bookButton = contentView.findViewById(R.id.button_book);
        leaveButton = contentView.findViewById(R.id.button_leave);

        nameView.setText(className);

        Spanned spannedDescription;
        // On Android N and later the text goes through the flag-taking overload. Older releases use the
        // single-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spannedDescription = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spannedDescription = Html.fromHtml(description);
        }

        // Linkify scans the rendered text. The HTML links are put back afterwards because Linkify
        // drops existing URL spans. LinkMovementMethod is what makes the link spans respond to taps.
        SpannableString linkedDescription = new SpannableString(spannedDescription);
        // Each HTML link's start, end and flags are recorded first. For example, a link over
        // characters 10 to 25 is stored as 10, 25 and its flags.
        URLSpan[] htmlLinks = linkedDescription.getSpans(0, linkedDescription.length(), URLSpan.class);
        int[] linkStarts = new int[htmlLinks.length];
        int[] linkEnds = new int[htmlLinks.length];
        int[] linkFlags = new int[htmlLinks.length];
        for (int i = 0; i < htmlLinks.length; i++) {
            linkStarts[i] = linkedDescription.getSpanStart(htmlLinks[i]);
            linkEnds[i] = linkedDescription.getSpanEnd(htmlLinks[i]);
            linkFlags[i] = linkedDescription.getSpanFlags(htmlLinks[i]);
        }
        Linkify.addLinks(linkedDescription, Linkify.ALL);
        // Reattaches each recorded HTML link at its old range, alongside the links Linkify found.
        for (int i = 0; i < htmlLinks.length; i++) {
            linkedDescription.setSpan(htmlLinks[i], linkStarts[i], linkEnds[i], linkFlags[i]);
        }
        descriptionView.setText(linkedDescription);
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());

        descriptionView.setVisibility(View.VISIBLE);

        ConstraintLayout bodyLayout = contentView.findViewById(R.id.layout_body);
        LinearLayout footerLayout = contentView.findViewById(R.id.layout_footer);
        DialogLayoutHelper.setupStickyFooter(context, dialog, bodyLayout, footerLayout);

        bookButton.setVisibility(View.VISIBLE);
        leaveButton.setVisibility(View.GONE);

        closeButton.setOnClickListener(ClassDescriptionDialog.this);
        bookButton.setOnClickListener(ClassDescriptionDialog.this);
        leaveButton.setOnClickListener(ClassDescriptionDialog.this);

        this.dialog = dialog;
    }

    /**
     * Book dismisses before calling openProgram, so the program opens while the sheet is already
     * closing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == closeButton.getId()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (view.getId() == bookButton.getId()) {
            if (dialog != null) {
                dialog.dismiss();
            }
            VenueAcademyFragment.openProgram((VenueAcademyFragment) ((DispatchingCallback) listener.callback).target,
                    (String) listener.id, (Workshop) listener.workshop);
        } else if (view.getId() == leaveButton.getId()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            context = getActivity();
        }
    }
}
