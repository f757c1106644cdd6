package app.loaders;

/**
 * An image-library model loader, under the name this app's loader factories return.
 */
public interface ModelLoader<Model, Data> extends com.bumptech.glide.load.model.ModelLoader<Model, Data> {
}
