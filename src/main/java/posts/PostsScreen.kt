package posts

import android.view.View

/** A posts screen whose root layout is enabled again when its confirm dialog is accepted. */
interface PostsScreen {
    val rootLayout: View
}
