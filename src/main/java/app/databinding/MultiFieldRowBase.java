/*
 * Abstract binding base for a row of two layouts and three texts. It passes root and component to
 * BindingBase and stores each view in a public final field.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class MultiFieldRowBase extends BindingBase {

    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * first and second fill the layouts; first1, second1 and third fill the texts.
     */
    public MultiFieldRowBase(BindingComponent bindingComponent, View root, LinearLayout first, LinearLayout second, TextView first1, TextView second1, TextView third) {
        super(0, root, bindingComponent);
        this.firstLayout = first;
        this.secondLayout  = second;
        this.firstText = first1;
        this.secondText = second1;
        this.thirdText = third;

    }

}
