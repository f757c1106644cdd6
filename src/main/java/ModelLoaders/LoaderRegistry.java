package ModelLoaders;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * The image library's registry of model loaders, as a loader factory sees it while it builds.
 */
public final class LoaderRegistry {
    private final MultiModelLoaderFactory factory;

    public LoaderRegistry(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }

    /** The registered loader from modelClass to dataClass. */
    @SuppressWarnings("unchecked")
    public ModelLoader createLoader(Class<?> modelClass, Class<?> dataClass) {
        return new ByteFetcher(factory.build((Class<Object>) modelClass, (Class<Object>) dataClass), 0);
    }
}
