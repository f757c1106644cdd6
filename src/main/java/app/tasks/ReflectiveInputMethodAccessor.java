/*
 * Reads and writes fields of an InputMethodManager through three reflected Field objects supplied
 * by the caller. getCurRootView reads servedViewField as a View, clearServedView writes null into
 * rootViewField, and getServedView returns the value of clearServedField without a type. An
 * IllegalAccessException becomes null or false instead of propagating.
 */
package app.tasks;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class ReflectiveInputMethodAccessor extends InputMethodFieldAccessor {
  public final Field clearServedField;
  public final Field rootViewField;
  public final Field servedViewField;

  public ReflectiveInputMethodAccessor(
      Field clearServedField,
      Field servedViewField,
      Field rootViewField) {
    this.clearServedField = clearServedField;
    this.servedViewField = servedViewField;
    this.rootViewField = rootViewField;
  }

  @Override public View getCurRootView(InputMethodManager imm) {
    try {
      // A value that is not a View also yields null, because the ClassCastException is caught.
      return (View) servedViewField.get(imm);
    } catch (IllegalAccessException | ClassCastException ignored) {
      return null;
    }
  }

  @Override public boolean clearServedView(InputMethodManager imm) {
    try {
      rootViewField.set(imm, null);
      return true;
    } catch (IllegalAccessException ignored) {
      return false;
    }
  }

  @Override public Object getServedView(InputMethodManager imm) {
    try {
      return clearServedField.get(imm);
    } catch (IllegalAccessException e) {
      return null;
    }
  }

}
