/*
 * Keeps the image, radio indicator, container and text views of an image-text card as final
 * fields; RadioCardBinding finds those views in its layout and passes them in through this
 * constructor.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


/**
 * Base layout containing image-text card.
 */
public abstract class CardBaseBinding2 extends BindingBase {

    public final ImageView image;
    public final ImageView radio;
    public final LinearLayout container;
    public final TextView text;

    /**
     * Arguments are stored in the given order without checks; RadioCardBinding passes null for the
     * binding component.
     */
    public CardBaseBinding2(BindingComponent bindingComponent,
                            View root, ImageView image,
                            ImageView radio, LinearLayout container,
                            TextView text) {
        super(0, root, bindingComponent);
        this.image = image;
        this.radio = radio;
        this.container = container;
        this.text = text;
    }

}
