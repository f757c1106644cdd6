/*
 * Displays a venue passed in the intent as the "Venue" parcelable: its name as the title, an
 * HTML-rendered description, a location line, an email and a phone number. Each section's row is
 * hidden first and shown only when its field has text, so missing fields leave no empty rows.
 * Tapping the location text (textEmail) starts Google Maps navigation, textLocation opens an email
 * chooser, and textPhone opens the dialer. Each of these is guarded by presence checks on the
 * matching venue fields.
 */
package com.elnevio.android.ui.activities.venues;


import binding.BindingInflater;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Venue2;


import app.databinding.AboutBindingBase;

import app.base2.BaseActivity;

public class VenueDetailsActivity extends BaseActivity implements View.OnClickListener {

    public AboutBindingBase binding;
    public Venue2 venue;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AboutBindingBase) BindingInflater.setContentView(this, R.layout.activity_venue_details);
        activity = this;
        serviceHelper = binding.toolbarBinding;
        // Default title, replaced below by the venue name when there is one.
        serviceHelper.textTitle.setText(getString(R.string.venue_details));
        if (getIntent() != null && getIntent().hasExtra("Venue")) {
            venue = getIntent().getParcelableExtra("Venue");
        }
        serviceHelper.imageBack.setOnClickListener(this);
        binding.textEmail.setOnClickListener(this);
        binding.textLocation.setOnClickListener(this);
        binding.textPhone.setOnClickListener(this);
        // Without a Venue extra none of the sections are set, and every tap except back does
        // nothing.
        if (venue != null) {
            if (venue.getName() != null && !venue.getName().isEmpty()) {
                serviceHelper.textTitle.setText(venue.getName());
            }
            binding.layoutAbout.setVisibility(View.GONE);
            if (venue.getDescription() != null && !venue.getDescription().isEmpty()) {
                // HTML rendering collapses runs of spaces and ignores raw newlines. Converting
                // them to &nbsp; and <br> keeps the description's spacing and line breaks.
                String text = venue.getDescription().replaceAll(" ", "&nbsp;").replaceAll("\n", "<br>");
                // On API 24 and above, fromHtml needs an explicit mode, and LEGACY gives the same
                // output as the older one-argument overload used below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.textAbout.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.textAbout.setText(Html.fromHtml(text));
                }
                // Runs after HTML parsing so that plain URLs, emails and phone numbers in the text
                // become tappable. LinkMovementMethod makes those links respond to touch.
                Linkify.addLinks(binding.textAbout, Linkify.ALL);
                binding.textAbout.setMovementMethod(LinkMovementMethod.getInstance());
                binding.layoutAbout.setVisibility(View.VISIBLE);
            }
            binding.layoutPhone.setVisibility(View.GONE);
            // The location text is chosen in order: full address, then "City, Country", then city
            // alone, then country alone. For example, no address with city "Lyon" and country
            // "France" shows "Lyon, France". The text goes into textEmail inside layoutPhone.
            if (venue.getAddress() != null && !venue.getAddress().isEmpty()) {
                binding.layoutPhone.setVisibility(View.VISIBLE);
                binding.textEmail.setText(venue.getAddress());
            } else if (venue.getCityName() != null && !venue.getCityName().isEmpty() && venue.getCountryName() != null && !venue.getCountryName().isEmpty()) {
                String address = venue.getCityName() + ", " + venue.getCountryName();
                binding.textEmail.setText(address);
                binding.layoutPhone.setVisibility(View.VISIBLE);
            } else if (venue.getCityName() != null && !venue.getCityName().isEmpty()) {
                binding.textEmail.setText(venue.getCityName());
                binding.layoutPhone.setVisibility(View.VISIBLE);
            } else if (venue.getCountryName() != null && !venue.getCountryName().isEmpty()) {
                binding.textEmail.setText(venue.getCountryName());
                binding.layoutPhone.setVisibility(View.VISIBLE);
            }
            binding.layoutEmail.setVisibility(View.GONE);
            if (venue.getEmail() != null && !venue.getEmail().isEmpty()) {
                binding.textLocation.setText(venue.getEmail());
                binding.layoutEmail.setVisibility(View.VISIBLE);
            }
            binding.layoutExtra.setVisibility(View.GONE);
            if (venue.getPhone() != null && !venue.getPhone().isEmpty()) {
                binding.textPhone.setText(venue.getPhone());
                binding.layoutExtra.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == serviceHelper.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == binding.textEmail.getId()) {
            // Navigation uses the coordinates, not the address text. If the Maps app is not
            // installed, resolveActivity returns null and the tap is ignored.
            if (venue != null && venue.getLatitude() != null && venue.getLongitude() != null) {
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + venue.getLatitude() + "," + venue.getLongitude());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                if (mapIntent.resolveActivity(activity.getPackageManager()) != null) {
                    startActivity(mapIntent);
                }
            }
        } else if (view.getId() == binding.textLocation.getId()) {
            if (venue != null && venue.getEmail() != null && !venue.getEmail().isEmpty()) {
                // Uri.fromParts encodes the address for the mailto scheme. The chooser lets the
                // user pick any app that handles SENDTO.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", venue.getEmail(), null));
                startActivity(Intent.createChooser(intent, "Choose an Email client :"));
            }
        } else if (view.getId() == binding.textPhone.getId()) {
            if (venue != null && venue.getPhone() != null && !venue.getPhone().isEmpty()) {
                // ACTION_DIAL only fills in the number in the dialer and places no call, so no
                // call permission is needed.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + venue.getPhone()));
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(callIntent);
            }
        }
    }

}
