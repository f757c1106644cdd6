/*
 * Declares an AppGlideModule subclass with no overrides, leaving Glide's default settings in
 * place.
 */
package app.glide;

import com.bumptech.glide.module.AppGlideModule;

public final class GlideConfigModule extends AppGlideModule {
}
