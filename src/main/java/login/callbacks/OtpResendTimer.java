/*
 * Runs a 30-second countdown on VerifyOtpActivity. Each tick writes the remaining whole seconds
 * into resendText and keeps captchaRequired false. On finish it sets captchaRequired, shows the
 * resend label and makes the activity the text's click listener.
 */
package login.callbacks;

import android.os.CountDownTimer;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.login.VerifyOtpActivity;

import appupdate.util.FragmentUtils;

public final class OtpResendTimer extends CountDownTimer {
    public final VerifyOtpActivity activity;

    public OtpResendTimer(VerifyOtpActivity activity) {
        // Total duration of 30000 ms with a tick every 1000 ms.
        super(30000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        VerifyOtpActivity verifyOtpActivity = this.activity;
        verifyOtpActivity.captchaRequired = true;
        // The activity itself handles the click once the countdown has finished.
        verifyOtpActivity.binding.resendText.setOnClickListener(verifyOtpActivity);
        verifyOtpActivity.binding.resendText.setText(R.string.resend_otp_1);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        VerifyOtpActivity verifyOtpActivity = this.activity;
        // Reset on every tick, so captchaRequired is true only after the countdown completes.
        verifyOtpActivity.captchaRequired = false;
        StringBuilder builder = (new StringBuilder()).append(verifyOtpActivity.getString(R.string.resend_otp_2)).append(" ");
        // Integer division drops the fraction: 12500 ms left gives 12.
        String text = FragmentUtils.appendLong(builder, millisUntilFinished / 1000L, " sec");
        verifyOtpActivity.binding.resendText.setText(text);
    }
}
