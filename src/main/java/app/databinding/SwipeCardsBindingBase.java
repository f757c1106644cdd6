/*
 * Holds a swipe-card screen's action button, card stack, coordinator layout, left and right action
 * layouts and a nested HeaderBindingBase as final public fields, assigned once in the constructor.
 * It defines no binding logic.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class SwipeCardsBindingBase extends BindingBase {

    public final MaterialButton actionButton;
    public final CardStackView cardStackView;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout leftActionsLayout;
    public final LinearLayout rightActionsLayout;
    /**
     * Nested binding for the screen's header, stored under the name toolbar.
     */
    public final HeaderBindingBase toolbar;

    public SwipeCardsBindingBase(BindingComponent bindingComponent, View root, MaterialButton materialButton, CardStackView cardStackView, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, LinearLayout linearLayout2, HeaderBindingBase headerBindingBase) {
        super(1, root, bindingComponent);
        this.actionButton = materialButton;
        this.cardStackView = cardStackView;
        this.coordinatorLayout = coordinatorLayout;
        // The first LinearLayout argument becomes leftActionsLayout and the second
        // rightActionsLayout; because they share a type, a swapped call still compiles.
        this.leftActionsLayout = linearLayout;
        this.rightActionsLayout = linearLayout2;
        this.toolbar = headerBindingBase;
    }
}
