package app.adapters

import com.elnevio.android.data.models.Product3

// VenueSectionAdapter reads these members under the names below; each stands for the member the
// model holds under its own name.
internal val Product3.imageUrl: String? get() = image
internal val com.vanniktech.emoji.search.SearchEmojiResult.keyword get() = emoji
internal val com.vanniktech.emoji.Emoji.text: String get() = unicode
