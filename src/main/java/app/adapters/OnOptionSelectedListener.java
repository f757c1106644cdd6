/*
 * Callback that receives a picked option's text and its position.
 */
package app.adapters;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, String option);
}
