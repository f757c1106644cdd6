package app.loaders;

import android.content.res.Resources;

import java.io.IOException;

/**
 * Opens and closes the data of one raw resource; getDataClass names the kind of data it opens.
 */
public interface StreamProvider {

    Class getDataClass();

    Object openRawResource(int id, Resources.Theme theme, Resources resources);

    void closeResource(Object data) throws IOException;
}
