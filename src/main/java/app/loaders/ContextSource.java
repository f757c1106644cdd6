/*
 * Loads this app's resources for the image library in one of two modes, chosen by the constructor
 * used. In provider mode, handles accepts Integer ids, and buildLoadData returns a
 * RawResourceFetcher that opens the resource through the StreamProvider on load and closes it on
 * cleanup. In loader mode, it accepts android.resource URIs whose authority is this package, turns
 * each into a resource id and delegates to the given id loader. A URI that yields id 0 gets no
 * load data.
 */
package app.loaders;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;
import com.bumptech.glide.signature.ObjectKey;

import java.io.IOException;
import java.util.List;

/**
 * Loads the app's own resources. Made with a StreamProvider, it loads resource ids through it;
 * made with a loader of resource ids, it loads android.resource URIs of this package through that
 * loader.
 */
public class ContextSource implements ModelLoader<Object, Object> {
    /**
     * The application context is kept when one exists, so a shorter-lived context that is passed
     * in is not held by the loader.
     */
    private final Context context;
    /**
     * Exactly one of provider and idLoader is non-null; a non-null provider selects provider mode
     * in every method below.
     */
    private final StreamProvider provider;
    private final com.bumptech.glide.load.model.ModelLoader<Integer, ?> idLoader;

    public ContextSource(Context context, StreamProvider provider) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.provider = provider;
        this.idLoader = null;
    }

    public ContextSource(Context context, com.bumptech.glide.load.model.ModelLoader<Integer, ?> idLoader) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.provider = null;
        this.idLoader = idLoader;
    }

    @Override
    public boolean handles(Object model) {
        if (provider != null) {
            // Provider mode accepts every Integer model and no URIs.
            return model instanceof Integer;
        }
        return model instanceof Uri
                && ContentResolver.SCHEME_ANDROID_RESOURCE.equals(((Uri) model).getScheme())
                && context.getPackageName().equals(((Uri) model).getAuthority());
    }

    @SuppressWarnings("unchecked")
    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        if (provider != null) {
            // A theme in the options decides which Resources open the data, so a themed resource
            // loads with that theme's values.
            Resources.Theme theme = options.get(ResourceDrawableDecoder.THEME);
            Resources resources = theme != null ? theme.getResources() : context.getResources();
            // The cache key is the id itself, so repeated loads of one id share a cache entry.
            return new LoadData<>(new ObjectKey(model), new RawResourceFetcher(provider, theme, resources, (Integer) model));
        }
        int id = resourceId((Uri) model);
        // Null tells the library that this model has no load data.
        return id == 0 ? null : (LoadData<Object>) ((com.bumptech.glide.load.model.ModelLoader) idLoader).buildLoadData(id, width, height, options);
    }

    /** The id an android.resource URI names, by number or by type and name; 0 when none. */
    private int resourceId(Uri uri) {
        List<String> segments = uri.getPathSegments();
        // A single segment is a numeric id: "/123" gives 123, and a non-number there gives 0.
        if (segments.size() == 1) {
            try {
                return Integer.parseInt(segments.get(0));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        if (segments.size() == 2) {
            // Two segments are type then name: "/drawable/icon" looks up the name icon of type
            // drawable, and getIdentifier returns 0 when no such resource exists.
            return context.getResources().getIdentifier(segments.get(1), segments.get(0), context.getPackageName());
        }
        // Any other segment count, whether zero or three or more, names no id.
        return 0;
    }

    private static final class RawResourceFetcher implements DataFetcher<Object> {
        private final StreamProvider provider;
        private final Resources.Theme theme;
        private final Resources resources;
        private final int id;
        /**
         * Held from loadData to cleanup so that the opened data can be closed.
         */
        private Object data;

        RawResourceFetcher(StreamProvider provider, Resources.Theme theme, Resources resources, int id) {
            this.provider = provider;
            this.theme = theme;
            this.resources = resources;
            this.id = id;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Object> callback) {
            try {
                data = provider.openRawResource(id, theme, resources);
                callback.onDataReady(data);
            } catch (Resources.NotFoundException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            // When the open failed, nothing was stored, so nothing is closed.
            if (data != null) {
                try {
                    // A failure to close is dropped, because the data was already delivered.
                    provider.closeResource(data);
                } catch (IOException ignored) {
                }
            }
        }

        /**
         * There is nothing to cancel, since the open happens entirely within loadData.
         */
        @Override
        public void cancel() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public Class<Object> getDataClass() {
            // The data class comes from the provider, so it matches what openRawResource returns.
            return provider.getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            // Reported as data already on the device.
            return DataSource.LOCAL;
        }
    }
}
