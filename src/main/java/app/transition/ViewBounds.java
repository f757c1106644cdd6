/*
 * Mutable holder pairing a view with edge positions and translation offsets, all starting at zero.
 */
package app.transition;

import android.view.View;

public final class ViewBounds {
  public final View view;

  public int left;
  public int top;
  public int right;
  public int bottom;
  public int translationX;
  public int translationY;

  public ViewBounds(View view) {
    this.view = view;
  }
}
