/*
 * Holds the views of an outlined card (the card, an image and an outlined label) as public final
 * fields, each reachable under two names.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;


import com.elnevio.android.utils.OutlineTextView;

public abstract class OutlinedCardBaseBinding extends BindingBase
{
    public final CardView card;
    public final OutlineTextView outlineText;
    public final OutlineTextView titleText;
    public final ImageView imageView;
    public final ImageView postImage;

    public OutlinedCardBaseBinding(final BindingComponent dataBindingComponent, final View view, final ImageView imageView, final CardView card, final OutlineTextView outlineText) {
        super(0, view, dataBindingComponent);
        this.imageView = imageView;
        // postImage refers to the same ImageView as imageView, so changes made through either name
        // affect the same view.
        this.postImage = imageView;
        this.card = card;
        this.outlineText = outlineText;
        // titleText and outlineText also share one OutlineTextView.
        this.titleText = outlineText;
    }
}
