/*
 * Declares one callback taking entered text, a color code and font.
 */
package app.adapter2;

public interface TextInputCallback {
    void onTextEntered(String inputText, int colorCode, String font);
}
