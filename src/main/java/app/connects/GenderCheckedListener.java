/*
 * Handles gender radio changes in ConnectsFilterFragment: it stores Male, Female or Any in the
 * fragment's gender field, sets the checked option in the medium font and sets the other two in
 * the regular font. It reads the group and radio views from the fragment, so those views must be
 * set before the listener fires.
 */
package app.connects;

import androidx.core.content.res.ResourcesCompat;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.RadioGroup;

import com.elnevio.android.R;

import app.support.util.AppCompatUtils;

public final class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final ConnectsFilterFragment fragment;

    public GenderCheckedListener(ConnectsFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ConnectsFilterFragment filter = this.fragment;
        // Changes from any other radio group are ignored.
        if (group.getId() == filter.genderGroup.getId()) {
            Typeface mediumFont;
            Typeface regularFont;
            // From API 26 the fonts come from AppCompatUtils; older versions load the font
            // resources through ResourcesCompat.
            if (Build.VERSION.SDK_INT >= 26) {
                mediumFont = AppCompatUtils.loadMediumFont(filter.activity.getResources());
                regularFont = AppCompatUtils.loadRegularFont(filter.activity.getResources());
            } else {
                mediumFont = ResourcesCompat.getFont(filter.activity, R.font.font_medium);
                regularFont = ResourcesCompat.getFont(filter.activity, R.font.font_regular);
            }
            // A checkedId that matches none of the three radios, such as -1 after the group is
            // cleared, leaves the gender and the fonts unchanged.
            if (checkedId == filter.maleRadio.getId()) {
                filter.gender = "Male";
                filter.maleRadio.setTypeface(mediumFont);
                filter.femaleRadio.setTypeface(regularFont);
                filter.anyRadio.setTypeface(regularFont);
            } else if (checkedId == filter.femaleRadio.getId()) {
                filter.gender = "Female";
                filter.maleRadio.setTypeface(regularFont);
                filter.femaleRadio.setTypeface(mediumFont);
                filter.anyRadio.setTypeface(regularFont);
            } else if (checkedId == filter.anyRadio.getId()) {
                filter.gender = "Any";
                filter.maleRadio.setTypeface(regularFont);
                filter.femaleRadio.setTypeface(regularFont);
                filter.anyRadio.setTypeface(mediumFont);
            }
        }
    }
}
