package app.dataloader

import app.signin.AuthController
import com.bumptech.glide.load.model.ByteArrayLoader
import java.io.ByteArrayInputStream
import java.io.InputStream

/** Loads byte arrays as streams; [holder] is the controller its factory was made for. */
@Suppress("UNUSED_PARAMETER")
fun StreamProviderLoader(holder: AuthController): com.bumptech.glide.load.model.ModelLoader<*, *> =
    ByteArrayLoader(object : ByteArrayLoader.Converter<InputStream> {
        override fun convert(model: ByteArray): InputStream = ByteArrayInputStream(model)

        override fun getDataClass(): Class<InputStream> = InputStream::class.java
    })
