/*
 * Abstract base for the photo editor binding, holding final references to the close, emoji, crop,
 * text, brush and draw icons, the save and tools layouts, the editor view and the undo label.
 * Every field is assigned once from the matching constructor argument and never reassigned.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import ja.burhanrashid52.photoeditor.PhotoEditorView;

public abstract class PhotoEditorContentBinding extends BindingBase {

  public final ImageView imageClose;

  public final ImageView imageEmoji;

  public final ImageView imageCrop;

  public final ImageView imageText;

  public final ImageView imageBrush;

  public final ImageView imageDraw;

  public final LinearLayout layoutSave;

  public final LinearLayout layoutTools;

  public final PhotoEditorView photoEditorView;

  public final TextView textUndo;

  /**
   * Six parameters share the ImageView type and two share LinearLayout, so callers must follow
   * this exact order; a swap compiles without error.
   */
  public PhotoEditorContentBinding(BindingComponent bindingComponent, View root,
      ImageView imageClose, ImageView imageEmoji, ImageView imageCrop, ImageView imageText,
      ImageView imageBrush, ImageView imageDraw, LinearLayout layoutSave, LinearLayout layoutTools,
      PhotoEditorView photoEditorView, TextView textUndo) {
    super(0, root, bindingComponent);
    this.imageClose = imageClose;
    this.imageEmoji = imageEmoji;
    this.imageCrop = imageCrop;
    this.imageText = imageText;
    this.imageBrush = imageBrush;
    this.imageDraw = imageDraw;
    this.layoutSave = layoutSave;
    this.layoutTools = layoutTools;
    this.photoEditorView = photoEditorView;
    this.textUndo = textUndo;
  }
}
