/*
 * Watches a WebView's navigation for two screens chosen by mode. For the payment screen, it waits
 * for a page whose URL marks the payment as failed or succeeded, hands that outcome back as an
 * activity result and closes the screen. For the general web screen, it keeps links from loading
 * inside the WebView and shows a loading indicator while each page loads.
 */
package app.order.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elnevio.android.ui.activities.order.PaymentTransactionActivity;
import com.elnevio.android.ui.activities.settings.WebViewActivity;

import app.base2.BaseActivity;

// Mode 0 serves PaymentTransactionActivity, mode 1 serves WebViewActivity
public final class PaymentWebViewClient extends WebViewClient {
    public final int mode;
    public final BaseActivity host;

    public PaymentWebViewClient(BaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request-based overload blocks navigation only in mode 1; mode 0 keeps
        // WebViewClient's default.
        if (mode != 1) return super.shouldOverrideUrlLoading(view, request);
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The older String overload lets pages load in mode 0 and blocks loading in every other
        // mode.
        if (mode != 0) return true;
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Only mode 1 shows the loading indicator when a page starts.
        if (mode != 1) super.onPageStarted(view, url, favicon);
        else {
            super.onPageStarted(view, url, favicon);
            ((WebViewActivity) host).loadingHelper.show();
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        if (mode != 0) {
            super.onPageFinished(view, url);
            ((WebViewActivity) host).loadingHelper.hide();
        } else {
            super.onPageFinished(view, url);
            final PaymentTransactionActivity activity = (PaymentTransactionActivity)host;
            // The outcome is read from the finished page's URL. A URL containing "payment-failed"
            // or "payment-success" yields the matching "type" extra with the post id, returned as
            // RESULT_OK (-1). Any other URL leaves the screen open. Failure is checked first, so a
            // URL containing both counts as failed.
            if (url.contains("payment-failed")) {
                Intent intent = new Intent();
                intent.putExtra("type", "TransactionFailed");
                intent.putExtra("PostId", activity.postId);
                activity.setResult(-1, intent);
                activity.finish();
            } else if (url.contains("payment-success")) {
                Intent intent = new Intent();
                intent.putExtra("type", "TransactionSuccess");
                intent.putExtra("PostId", activity.postId);
                activity.setResult(-1, intent);
                activity.finish();
            }
        }
    }
}
