/*
 * Holds four onboarding views as final fields for subclasses: the phone-number and skip buttons,
 * the scroll container and the terms text. With no included binding, it passes 0 as BindingBase's
 * first argument.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;


public abstract class OnboardingBase extends BindingBase {

  public final MaterialButton phoneNumberButton;

  public final MaterialButton skipButton;

  public final NestedScrollView scrollView;

  public final TextView termsConditionText;

  public OnboardingBase(BindingComponent _bindingComponent, View _root,
      MaterialButton phoneNumberButton, MaterialButton skipButton,
      NestedScrollView scrollView, TextView termsConditionText) {
    super(0, _root, _bindingComponent);
    this.phoneNumberButton = phoneNumberButton;
    this.skipButton = skipButton;
    this.scrollView = scrollView;
    this.termsConditionText = termsConditionText;
  }
}
