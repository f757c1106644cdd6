/*
 * Callback that receives the Attachment chosen when an image is selected.
 */
package app.adapters;

import com.elnevio.android.data.models.Attachment;

public interface OnImageSelectedListener {
    void onImageSelected(Attachment attachment);
}
