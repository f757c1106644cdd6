package app.load

import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import java.io.File

/** The options an encoder is given. */
typealias EncodeOptions = Options

/** Writes data to a file for the image loader's disk cache; false when it could not. */
interface DataEncoder : Encoder<Any> {

    fun writeStreamToFile(o: Any?, file: File?, options: EncodeOptions?): Boolean

    override fun encode(data: Any, file: File, options: Options): Boolean = writeStreamToFile(data, file, options)
}
