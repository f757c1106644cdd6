/*
 * A clickable text span whose click action and look depend on mode. Modes 0 and 1 redraw the
 * description on a ClassProgramDetailsActivity, collapsed or expanded, without an underline. Any
 * other mode opens url in WebViewActivity from an OrderSummaryActivity, using the default link
 * style. Each branch casts target, so target must be the activity type its mode expects, or the
 * click throws ClassCastException.
 */
package app.callbacks3;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.classes.ClassProgramDetailsActivity;
import com.elnevio.android.ui.activities.order.OrderSummaryActivity;
import com.elnevio.android.ui.activities.settings.WebViewActivity;

import app.base2.BaseActivity;
import app.update.AppUtils;

public final class ClassLinkSpan extends ClickableSpan {


    /**
     * 0 collapses the description, 1 expands it, and any other value makes the span a terms link.
     */
    public final int mode;
    public final BaseActivity target;
    public final String url;

    public ClassLinkSpan(BaseActivity target, String url, int mode) {
        this.mode = mode;
        this.target = target;
        this.url = url;
    }

    @Override
    public final void onClick(View widget) {
        switch (mode) {
            case 0:
                ClassProgramDetailsActivity activity = (ClassProgramDetailsActivity) target;
                // The flag is set before the call, so the field already holds the new state when
                // the description is rebuilt.
                activity.expanded = false;
                activity.showExpandableDescription(url);
                break;
            case 1:
                activity = (ClassProgramDetailsActivity) target;
                activity.expanded = true;
                activity.showExpandableDescription(url);
                break;
            default:
                OrderSummaryActivity orderSummaryActivity = (OrderSummaryActivity) target;
                // Any exception from the network check or from starting the activity is swallowed,
                // so a failed click does nothing.
                try {
                    if (AppUtils.isNetworkAvailable(orderSummaryActivity.activity)) {
                        Intent intent = new Intent(orderSummaryActivity.activity, WebViewActivity.class);
                        intent.putExtra("URL", url);
                        // The URL and the terms title go in as the URL and Title extras.
                        intent.putExtra("Title", orderSummaryActivity.getString(R.string.terms_and_conditions));
                        orderSummaryActivity.startActivity(intent);
                    } else {
                        AppUtils.showSnackbar(orderSummaryActivity.activity, orderSummaryActivity.getString(R.string.no_internet_connection));
                    }
                } catch (Exception e) {}
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        switch (mode) {
            case 0:
                // Modes 0 and 1 drop only the underline. The default branch lets ClickableSpan
                // apply the link colour and the underline.
                ds.setUnderlineText(false);
                break;
            case 1:
                ds.setUnderlineText(false);
                break;
            default:
                super.updateDrawState(ds);
                break;
        }
    }
}
