// Stand-in for the photo editor library's type of an added view's tag (photoeditor.TextTag).
package editor;

public interface TextStyleConfig {
}
