package app.providers;

import com.bumptech.glide.util.GlideSuppliers;

/**
 * Supplies a system service on demand.
 */
public interface ServiceSupplier extends GlideSuppliers.GlideSupplier<Object> {

    @Override
    Object get();
}
