@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import com.vanniktech.emoji.Emoji
import com.vanniktech.emoji.EmojiCategory
import com.vanniktech.emoji.EmojiManager

// DeferredTask's emoji search reads the emoji library under the names below; each stands for the
// library member of its own name.
internal fun EmojiManager.ensureLoaded() = verifyInstalled()
internal val EmojiManager.categories: Array<EmojiCategory>? get() = categories()
internal val EmojiCategory.items: List<Emoji> get() = emojis
internal val Emoji.keywords: List<String> get() = shortcodes
