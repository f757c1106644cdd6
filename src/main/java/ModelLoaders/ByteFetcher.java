package ModelLoaders;

import com.bumptech.glide.load.Options;

/**
 * A model loader that hands every model on to the loader it wraps; variant says which factory
 * built it.
 */
public final class ByteFetcher implements ModelLoader {
    private final com.bumptech.glide.load.model.ModelLoader<Object, Object> loader;
    public final int variant;

    public ByteFetcher(com.bumptech.glide.load.model.ModelLoader<Object, Object> loader, int variant) {
        this.loader = loader;
        this.variant = variant;
    }

    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        return loader.buildLoadData(model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return loader.handles(model);
    }
}
