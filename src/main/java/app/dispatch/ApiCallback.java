package app.dispatch;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import app.base2.BaseActivity;

/**
 * The loader every screen holds (appHelper): a modal progress spinner over the screen while a
 * request runs. The screens call its show and hide under several names.
 */
public class ApiCallback extends Dialog {

    public ApiCallback(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** The screen's loader: a screen's appHelper once it has one, so its fragments share it. */
    public static ApiCallback getInstance(Context context) {
        if (context instanceof BaseActivity && ((BaseActivity) context).appHelper != null) {
            return ((BaseActivity) context).appHelper;
        }
        return new ApiCallback(context);
    }

    public static ApiCallback forActivity(Context context) {
        return getInstance(context);
    }

    public static ApiCallback create(Context context) {
        return getInstance(context);
    }

    public static ApiCallback init(Context context) {
        return getInstance(context);
    }

    @Override
    public void show() {
        if (!isShowing()) {
            super.show();
        }
    }

    /** Takes the loader off the screen (dismissed, not just hidden, so no window stays behind). */
    @Override
    public void hide() {
        if (isShowing()) {
            dismiss();
        }
    }

    /** Shows the loader afresh. */
    public void reset() {
        hide();
        show();
    }

    public void showLoading() {
        show();
    }

    public void showLoader() {
        show();
    }

    public void showProgress() {
        show();
    }

    public void start() {
        show();
    }

    public void hideLoading() {
        hide();
    }

    public void hideLoader() {
        hide();
    }

    public void hideProgress() {
        hide();
    }

    public void dismissLoading() {
        hide();
    }

    public void dismissProgress() {
        hide();
    }

    public boolean isLoaderShowing() {
        return isShowing();
    }

    public boolean isProgressShowing() {
        return isShowing();
    }
}
