package ModelLoaders;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * A loader factory the image library calls; its build step takes this package's registry.
 */
public interface LoadCallback extends ModelLoaderFactory<Object, Object> {

    ModelLoader build(LoaderRegistry registry);

    @Override
    default com.bumptech.glide.load.model.ModelLoader<Object, Object> build(MultiModelLoaderFactory multiFactory) {
        return build(new LoaderRegistry(multiFactory));
    }
}
