// Stand-in for the photo editor library's kind of an added view, set as the view's tag.
package photoeditor

import editor.TextStyleConfig

enum class TextTag : TextStyleConfig {
    TEXT
}
