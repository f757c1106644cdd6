package app.view;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds a content payload: its extras, link, source and flags.
 */
public interface ContentBuilder {

    void applyExtras(Bundle bundle);

    void setLinkUri(Uri uri);

    void setContentSource(int source);

    void setFlags(int flags);

    ContentPayload buildContentInfo();
}
