/*
 * Abstract base for a form binding, holding final references to a submit button, a text input, a
 * content layout and the child binding of an included toolbar, all stored as passed in the
 * constructor with no null check.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormContentBinding extends BindingBase {

  public final MaterialButton submitButton;

  public final TextInputEditText inputText;

  public final LinearLayout contentLayout;

  public final ToolbarBinding2 viewModel;

  public FormContentBinding(BindingComponent bindingComponent, View root,
      MaterialButton submitButton, TextInputEditText inputText, LinearLayout contentLayout,
      ToolbarBinding2 viewModel) {
    super(1, root, bindingComponent);
    this.submitButton = submitButton;
    this.inputText = inputText;
    this.contentLayout = contentLayout;
    this.viewModel = viewModel;
  }
}
