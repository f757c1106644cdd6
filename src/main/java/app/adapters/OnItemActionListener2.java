/*
 * Callback with a single argument-free action, held by DateAdapter as its callback field.
 */
package app.adapters;

public interface OnItemActionListener2 {
    void onAction();
}
