/*
 * Handles two callbacks for a photo editor screen: typed text becomes a styled text graphic, and
 * results from launched activities either close the editor or swap in a cropped image.
 * onTextEntered records the chosen font on the activity, builds a style from the color and
 * typeface, pauses free drawing and adds the graphic to the editor. onActivityResult branches on
 * kind: 0 finishes the activity on success, and any other value reloads the editor's source image.
 */
package app.adapter2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.util.Base64
import com.elnevio.android.ui.activities.camera.PhotoEditorActivity
import app.editor.MultiTouchHandler
import app.editor.TextGraphic
import app.editor.TextStyleKey
import androidx.activity.result.ActivityResult as ActivityResultData
import androidx.activity.result.ActivityResultCallback
import app.style.TextStyleBuilder
import java.util.LinkedHashMap

class EditorResultHandler(
    val activity: PhotoEditorActivity,
    val kind: Int
) : ActivityResultCallback<ActivityResultData>, TextInputCallback {

    override fun onTextEntered(text: String, color: Int, fontName: String) {
        activity.fontName = fontName
        val font = Typeface.createFromAsset(activity.assets, activity.fontName)
        val styleBuilder = TextStyleBuilder(17)
        // The style is set by writing straight into this map; both entries must be in place before
        // applyStyle reads the builder below.
        val styleValues = styleBuilder.values as LinkedHashMap<Any?, Any?>
        styleValues[TextStyleKey.COLOR] = color
        styleValues[TextStyleKey.FONT_FAMILY] = font
        // Throws if the editor has not been created yet.
        val editor = activity.photoEditor!!
        // Stop free drawing while a text graphic is being placed
        val drawingView = editor.drawingView
        if (drawingView != null) {
            drawingView.drawingEnabled = false
            drawingView.drawingPaused = true
        }
        val touchHandler = MultiTouchHandler(
            editor.editorView,
            editor.deleteView,
            editor.pinchTextScalable,
            editor.hostActivity,
            editor.graphicManager
        )
        val textGraphic = TextGraphic(editor.editorView, touchHandler, editor.graphicManager, editor.textDefaults)
        val textView = textGraphic.textView
        // Text and style are applied only when the graphic exposes a text view, but the graphic is
        // added to the editor either way.
        if (textView != null) {
            textView.text = text
            styleBuilder.applyStyle(textView)
        }
        editor.addGraphic(textGraphic)
    }
    override fun onActivityResult(result: ActivityResultData) {
        val r = result as ActivityResultData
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
                        // The Image extra acts only as a flag; the picture itself is read as a
                        // Base64 string from the activity's bundle helper under croppedImage.
                        val encodedBitmap = activity.bundleHelper.getString("croppedImage")
                        val decodedString: ByteArray = Base64.decode(encodedBitmap, Base64.DEFAULT)
                        // decodeByteArray returns null for bytes that are not an image, and then
                        // the current source image is left as it is.
                        val decodedBitmap: Bitmap? = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                        if (decodedBitmap != null) {
                            activity.binding!!.photoEditorView.source.setImageBitmap(decodedBitmap)
                        }
                    }
                }
            }
        }
    }
}
