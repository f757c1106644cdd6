package app.tasks2;

import android.content.Context;

import androidx.core.provider.FontRequest;

import com.google.android.gms.common.internal.Preconditions;

/**
 * What a background engine is built from: the application context, and for a downloadable emoji
 * font the request that the font provider answers.
 */
public final class FontRequestWorker {
    public final Context appContext;
    public FontRequest request;

    public FontRequestWorker(Context context) {
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }
}
