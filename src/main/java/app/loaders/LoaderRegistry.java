package app.loaders;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * The image library's registry of model loaders, as a loader factory sees it while it builds.
 */
public final class LoaderRegistry {
    private final MultiModelLoaderFactory factory;

    public LoaderRegistry(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }

    /** The registered loader, or a loader over all registered ones, from model class to data class. */
    public <Model, Data> com.bumptech.glide.load.model.ModelLoader<Model, Data> getModelLoader(Class<Model> modelClass, Class<Data> dataClass) {
        return factory.build(modelClass, dataClass);
    }
}
