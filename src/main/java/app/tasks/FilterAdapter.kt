package app.tasks

import androidx.activity.ComponentActivity

/** Fallback of the owner's back dispatcher (tag 1): with no enabled callback, back finishes the owner. */
class FilterAdapter(val owner: ComponentActivity, val tag: Int) : Runnable
{
    override fun run() {
        owner.finishAfterTransition()
    }
}
