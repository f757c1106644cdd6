package ModelLoaders;

/**
 * An image-library model loader, under the name this package's factories return.
 */
public interface ModelLoader extends com.bumptech.glide.load.model.ModelLoader<Object, Object> {
}
