package app.tasks2;

import androidx.lifecycle.MutableLiveData;

/** Observable text of an authentication session, such as a help or error message. */
public final class BundleHolder extends MutableLiveData<CharSequence> {

    /** Sets the text at once on the main thread, else posts it there. */
    public void setText(CharSequence text) {
        FingerprintSession.updateValue(this, text);
    }
}
