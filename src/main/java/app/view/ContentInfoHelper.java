/*
 * Static pass-throughs to the platform ContentInfo.Builder, grouped in a class marked for API 31
 * so callers reach them only where that type exists.
 */
package app.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import androidx.annotation.RequiresApi;

/**
 * Builds the platform's content info (API 31 and later).
 */
@RequiresApi(31)
public final class ContentInfoHelper {

    private ContentInfoHelper() {
    }

    /**
     * Each setter below changes the given builder in place and returns nothing.
     */
    public static ContentInfo.Builder newBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }
}
