/*
 * Holds two nested include bindings and one text view, and passes the value 2 to BindingBase where
 * the single-level bases in this package pass 0.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.TextView;


public abstract class DescriptionBase extends BindingBase {

    // views
    public final PostBaseBinding topInclude;
    public final ProfileBaseBinding2 bottomInclude;
    public final TextView descriptionText;

    public DescriptionBase(BindingComponent bindingComponent,
            View root, PostBaseBinding stackView,
            ProfileBaseBinding2 includedLayout, TextView textView) {
        super(2, root, bindingComponent);
        // The stackView argument becomes topInclude and includedLayout becomes bottomInclude.
        this.topInclude = stackView;
        this.bottomInclude = includedLayout;
        this.descriptionText = textView;
    }
}
