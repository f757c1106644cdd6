/*
 * Runs a photo editing screen: it takes an image path from the launching intent's "Photo" extra,
 * scales it through AppUtils, and hands the binding's image and drawing views to an EditorSession
 * that holds the edit state. Toolbar buttons all go to one onClick, which branches on the view id
 * and sets the session's brush mode before each action. The imageChanged flag links two branches:
 * colour cycling swaps in a solid bitmap, and opening the crop screen puts the photo back first.
 * Saving needs permissions, so saveImage may request them, and onRequestPermissionsResult calls
 * saveImage again once every permission is granted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.elnevio.android.ui.activities.camera

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.view.View
import android.widget.ImageView
import app.base2.BaseActivity
import binding.BindingInflater as BindingUtil
import com.elnevio.android.R
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.PhotoEditorContentBinding
import app.adapter2.AddTextDialog
import app.adapter2.EditorPropertiesDialog
import app.adapter2.EditorResultHandler
import app.adapter2.EmojiPickerDialogFragment
import app.adapter2.RevertImageListener
import editor.EditorSession
import editor.EditorState
import editor.SketchView
import editor.TextStyleConfig
import handlers.ConsentMap
import helpers.EditorConfig
import permissions.PermissionUtils
import app.tasks.BackPressedCallback
import app.tasks.DispatchRunnable
import app.update.AppUtils

class PhotoEditorActivity : BaseActivity(), View.OnClickListener {


    @JvmField
    var binding: PhotoEditorContentBinding? = null
    @JvmField
    var photoEditor: EditorSession? = null
    var colorPickerFragment: EditorPropertiesDialog? = null
    var textEditorFragment: EmojiPickerDialogFragment? = null

    @JvmField
    var photoPath: String? = null
    @JvmField
    var fromSource: String? = null
    /**
     * Starts at -1 so the first colour tap moves it to 0 and shows the first colour in colors.
     */
    var colorIndex = -1
    var colors: ArrayList<Int>? = null
    var fontName: String? = null
    /**
     * True while the source view shows a generated colour bitmap instead of the photo at
     * photoPath.
     */
    @JvmField
    var imageChanged = false

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Both launchers are property initializers, so they are registered while the activity is being
     * constructed, before it is started, which the Activity Result API requires; the second
     * argument picks how EditorResultHandler treats each result.
     */
    val photoEditorLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditorResultHandler(this, 0))
    val cropImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditorResultHandler(this, 1))


    /**
     * The caller passes a remaining view count, so 0 hides the undo button and any other value
     * shows it; for example, undoing the only added view passes 0 and hides it.
     */
    fun setUndoVisibility(visibility: Int){
        if(visibility==0){
            binding!!.textUndo.visibility = View.GONE
        } else {
            binding!!.textUndo.visibility = View.VISIBLE
        }
    }

    /**
     * With permissions missing, this only requests them under code 1003 and returns, and
     * onRequestPermissionsResult retries it; otherwise it shows the appHelper indicator if it is
     * not already showing and creates the output file.
     */
    fun saveImage(){
        val requiredPermissions = PermissionUtils.getRequiredPermissions()
        if (PermissionUtils.hasPermissions(activity, requiredPermissions)) {
            if(this.appHelper != null && !this.appHelper!!.isShowing)
                this.appHelper!!.show()
            try {
                // A permitAll thread policy stops StrictMode from flagging the file creation and
                // save started from here on the calling thread.
                val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
                StrictMode.setThreadPolicy(policy)
                val file = AppUtils.createImageFile(activity)
                if(file != null) {
                    // Each permission is checked again before writing, and the first one not
                    // granted hides the indicator and ends the save silently.
                    for (permission in requiredPermissions) {
                        val check = ContextCompat.checkSelfPermission(activity, permission)
                        if (check != PackageManager.PERMISSION_GRANTED) {
                            this.appHelper!!.hide()
                            return
                        }
                    }
                    // The session writes the edited image to the new file's absolute path, and the
                    // ConsentMap object gets the outcome.
                    photoEditor!!.saveImage(file.absolutePath, ConsentMap(this, 29))
                } else {
                    AppUtils.showSnackbar(activity, getString(R.string.something_wrong))
                }
            } catch (e: Exception) {
                if(this.appHelper != null && this.appHelper!!.isShowing)
                    this.appHelper!!.hide()
                AppUtils.showSnackbar(activity, getString(R.string.something_wrong))
            }
        } else {
            activity.requestPermissions(requiredPermissions, 1003)
        }
    }

    /**
     * The buttons are told apart by view id, and only layoutTools turns brush mode on; every other
     * branch turns it off first.
     */
    override fun onClick(view: View) {
        if(view.id== binding!!.imageCrop.id){
            onBackPressedDispatcher.onBackPressed()
        }
        else if(view.id== binding!!.textUndo.id){
            // Undo: pop the last brush stroke, or remove the last added view
            photoEditor!!.setBrushDrawingMode(false)
            // Undo works on the newest entry in the session's history list, and an empty list
            // changes nothing.
            val editorState = photoEditor!!.state
            val viewHolder = editorState.history
            val views: MutableList<View> = viewHolder.views
            if (views.size > 0) {
                val view = views[views.size - 1]
                // For a sketch entry, the newest stroke moves from the undo stack to the redo
                // stack and the view is redrawn; then the newest history entry of the sketch's own
                // editor state is removed too, and the undo button follows that list's size.
                if (view is SketchView) {
                    val sketchView = view
                    val undoStack = sketchView.undoStack
                    if (!undoStack.empty()) {
                        sketchView.redoStack.push(undoStack.pop())
                        sketchView.invalidate()
                    }
                    val sketchView1 = sketchView.editorState as EditorState?
                    if (sketchView1 != null) {
                        val viewHolder1 = sketchView1.history
                        val views1 = viewHolder1.views
                        if (views1.size > 0) {
                            val view1 = views1.removeAt(views1.size - 1)
                            // Only views that are not SketchView are detached from the container,
                            // and every removed entry is pushed onto removedViews.
                            if (view1 !is SketchView) sketchView1.container.removeView(view1)
                            viewHolder1.removedViews.push(view1)
                        }
                        if (sketchView1.activity != null) sketchView1.activity!!.setUndoVisibility(views1.size)
                    }
                    undoStack.empty()
                    return
                } else {
                    // Any other entry is removed from the list and the container and pushed onto
                    // removedViews, so it can be put back later.
                    views.removeAt(views.size - 1)
                    editorState.container.removeView(view)
                    viewHolder.removedViews.push(view)
                    // The button visibility is updated only when the removed view's tag is a
                    // TextStyleConfig.
                    if (view.tag is TextStyleConfig) if (editorState.activity != null) editorState.activity!!
                        .setUndoVisibility(views.size)
                }
            }
            viewHolder.views.size

        }
        else if (view.id == binding!!.imageEmoji.id){
            photoEditor!!.setBrushDrawingMode(false)
            try {
                // If a colour bitmap is showing, the photo is reloaded from photoPath and the flag
                // is cleared before the crop screen opens, so that screen always gets the photo
                // path and not the colour.
                if(imageChanged) {
                    binding!!.photoEditorView!!.source.setImageURI(Uri.parse(photoPath))
                    imageChanged = false
                }
                val intent = Intent(activity, PhotoCropActivity::class.java)
                intent.putExtra("Photo", photoPath)
                cropImageLauncher.launch(intent)
            } catch (ignored: Exception) {

            }
        }
        else if(view.id== binding!!.imageClose.id){
            photoEditor!!.setBrushDrawingMode(false)
            // The isAdded check stops a second show while the dialog is already attached, which
            // FragmentManager would reject.
            if(textEditorFragment != null && (!textEditorFragment!!.isAdded)){
                textEditorFragment!!.show(supportFragmentManager, textEditorFragment!!.tag)
            }
        }
        else if(view.id== binding!!.imageDraw.id) {
            photoEditor!!.setBrushDrawingMode(false)
            // The dialog opens with empty text, the always-white colour and the first font, and
            // its result goes to EditorResultHandler with selector 2.
            AddTextDialog.newInstance(this, "", ContextCompat.getColor(this@PhotoEditorActivity, R.color.colorAlwaysWhite), getString(R.string.font0)).textCallback = EditorResultHandler(this, 2)
        }
        else if(view.id == binding!!.layoutTools.id){
            photoEditor!!.setBrushDrawingMode(true)
            if(colorPickerFragment != null && (!colorPickerFragment!!.isAdded)){
                colorPickerFragment!!.show(supportFragmentManager, colorPickerFragment!!.tag)
            }
        }
        else if(view.id == binding!!.imageText.id){
            // Cycle the background through the color list
            photoEditor!!.setBrushDrawingMode(false)
            // With 12 colours, index 11 becomes 12, which is not below the size, so it wraps to 0;
            // the cycle never ends.
            colorIndex += 1
            if (colorIndex >= colors!!.size) colorIndex = 0
            // The bitmap matches the editor view's current size and is filled with one colour, so
            // it replaces the photo and sets imageChanged.
            val b = Bitmap.createBitmap(binding!!.photoEditorView!!.width, binding!!.photoEditorView!!.height, Bitmap.Config.ARGB_8888)
            (Canvas(b)).drawColor(colors!![colorIndex])
            binding!!.photoEditorView!!.source.setImageBitmap(b)
            imageChanged = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindingUtil.setContentView(this, R.layout.activity_photo_editor) as PhotoEditorContentBinding
        this.activity = this
        if(intent != null){
            if(intent.hasExtra("Photo"))
                photoPath = intent.getStringExtra("Photo")
            if(intent.hasExtra("From"))
                fromSource = intent.getStringExtra("From")
        }
        // photoPath is overwritten with the path AppUtils returns after scaling, and every later
        // load, crop and restore uses that path.
        photoPath = AppUtils.scaleAndSaveImage(activity, photoPath)
        colorPickerFragment = EditorPropertiesDialog()

        textEditorFragment = EmojiPickerDialogFragment()
        textEditorFragment!!.editorActivity = this
        colorPickerFragment!!.editorActivity = this

        // The config gets the context, container, source image view and drawing view before
        // EditorSession is built from it.
        val editorConfig = EditorConfig(23, false)
        editorConfig.context = this
        editorConfig.photoEditorView = binding!!.photoEditorView
        editorConfig.imageView = binding!!.photoEditorView.source
        editorConfig.drawingView = binding!!.photoEditorView.drawingView
        photoEditor = EditorSession(editorConfig)

        photoEditor!!.editorListener = this
        // The state and brush settings get this activity as well, so they can call
        // setUndoVisibility.
        photoEditor!!.state.activity = this
        photoEditor!!.brushSettings.activity = this
        fontName = getString(R.string.font0)

        binding!!.photoEditorView!!.source.setImageURI(Uri.parse(photoPath))

        binding!!.photoEditorView!!.source.scaleType = ImageView.ScaleType.FIT_CENTER

        binding!!.imageCrop.setOnClickListener(this)
        binding!!.textUndo.setOnClickListener(this)
        binding!!.layoutTools.setOnClickListener(this)
        binding!!.imageEmoji.setOnClickListener(this)
        binding!!.imageClose.setOnClickListener(this)
        binding!!.imageDraw.setOnClickListener(this)
        binding!!.layoutTools.setOnClickListener(this)
        binding!!.imageText.setOnClickListener(this)
        binding!!.layoutSave.setOnClickListener(this)

        val abc: ArrayList<Int> = ArrayList()
        abc.add(ContextCompat.getColor(this, R.color.blueColorPicker))
        abc.add(ContextCompat.getColor(this, R.color.brownColorPicker))
        abc.add(ContextCompat.getColor(this, R.color.greenColorPicker))
        abc.add(ContextCompat.getColor(this, R.color.orangeColorPicker))
        abc.add(ContextCompat.getColor(this, R.color.redColorPicker))
        abc.add(ContextCompat.getColor(this, R.color.colorAlwaysBlack))
        abc.add(ContextCompat.getColor(this, R.color.redOrangeColorPicker))
        abc.add(ContextCompat.getColor(this, R.color.skyBlueColorPicker))
        abc.add(ContextCompat.getColor(this, R.color.violetColorPicker))
        abc.add(ContextCompat.getColor(this, R.color.colorAlwaysWhite))
        abc.add(ContextCompat.getColor(this, R.color.yellowColorPicker))
        abc.add(ContextCompat.getColor(this, R.color.yellowGreenColorPicker))
        colors = abc
        binding!!.photoEditorView!!.setOnLongClickListener(RevertImageListener(this))
        // This replaces the listener set to this just above, so a save tap calls saveImage
        // directly and never reaches onClick.
        binding!!.layoutSave.setOnClickListener{
            saveImage()
        }

        // Registered with this activity as lifecycle owner, the callback is active only while the
        // activity is started; the imageCrop branch of onClick also goes through it.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 3))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1003 -> {
                // On the first denied result, a snackbar asks the user to enable permissions and
                // the handler returns without saving.
                for (index in permissions.indices) {
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        AppUtils.showSnackbar(activity, getString(R.string.enable_permissions))
                        val permissions = PermissionUtils.getPhotoPermissions()
                        val showRationale = PermissionUtils.shouldShowRationale(activity, permissions)
                        if (showRationale) {
                            // If a rationale can be shown for the photo permissions, a
                            // DispatchRunnable is posted to the main looper to run 500 ms later.
                            Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(this, 14), 500)
                        }
                        return
                    }
                }
                // Reached when every result is granted, or when the result arrays are empty, as
                // Android reports for an interrupted request; saveImage then checks the
                // permissions again.
                saveImage()
            }
        }
    }
}
