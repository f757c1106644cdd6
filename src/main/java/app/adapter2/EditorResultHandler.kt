package app.adapter2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.util.Base64
import com.elnevio.android.ui.activities.camera.PhotoEditorActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import java.util.LinkedHashMap

/**
 * Handles two callbacks: text typed for a new text graphic, and the result of an activity started
 * from the photo editor. kind only affects the result: 0 finishes the editor on success, any other
 * value reloads the cropped image.
 */
class EditorResultHandler(
    val activity: PhotoEditorActivity,
    val kind: Int
) : ActivityResultCallback<ActivityResult>, TextInputCallback {

    override fun onTextEntered(text: String, color: Int, fontName: String) {
        activity.fontName = fontName
        // Must follow the assignment above, because the asset path is read back from the activity.
        val font = Typeface.createFromAsset(activity.assets, activity.fontName)
        val editor = activity.photoEditor
        // The editor stops free drawing and adds the text in the entered color and font.
        editor!!.addText(font, text, color)
    }
    override fun onActivityResult(result: ActivityResult) {
        val r = result
        when (kind) {
            0 -> {
                if (r.resultCode == Activity.RESULT_OK)
                    activity.finish()
            }
            else -> {
                if (r.resultCode == Activity.RESULT_OK) {
                    val data = r.data
                    val isImage = data?.hasExtra("Image") == true
                    if (isImage) {
                        // The bitmap is read as Base64 from the primary preferences; the result intent
                        // only signals it through the "Image" extra.
                        val encodedBitmap = activity.primaryPrefs.getString("croppedImage")
                        val decodedString: ByteArray = Base64.decode(encodedBitmap, Base64.DEFAULT)
                        val decodedBitmap: Bitmap? = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                        // decodeByteArray returns null for bytes it cannot decode; the current
                        // source image is then kept.
                        if (decodedBitmap != null) {
                            activity.binding!!.photoEditorView.source.setImageBitmap(decodedBitmap)
                        }
                    }
                }
            }
        }
    }
}
