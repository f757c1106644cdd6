package app.loaders;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * A factory the image library calls to build a model loader; registered with the library.
 */
public interface LoadCallback extends ModelLoaderFactory<Object, Object> {

    ModelLoader createLoader(LoaderRegistry loaderRegistry);

    @SuppressWarnings("unchecked")
    @Override
    default com.bumptech.glide.load.model.ModelLoader<Object, Object> build(MultiModelLoaderFactory multiFactory) {
        return createLoader(new LoaderRegistry(multiFactory));
    }

    @Override
    default void teardown() {
    }
}
