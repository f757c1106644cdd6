// Stand-in for the photo editor library's owner of added views: removes a view when its close
// button is tapped.
package photoeditor

import android.view.View

interface TextListener {
    fun onRemoveView(view: View)
}
