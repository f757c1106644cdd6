/*
 * Returns one of four lazily built objects chosen by tag: a SavedStateViewModelFactory, a
 * reportFullyDrawn call, an AccountRecord that defers that call, or a back dispatcher.
 */
package app.tasks

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher as BackDispatcher

class InitAction(val owner: ComponentActivity, val tag: Int) : Function0<Any?>
{
    override fun invoke(): Any? {
        return when (tag) {
            0 -> SavedStateViewModelFactory(owner.application, owner, owner.intent?.extras)
            1 -> owner.reportFullyDrawn()
            2 -> AccountRecord(owner.reportFullyDrawnExecutor, InitAction(owner, 1))
            else -> {
                val callback =
                    (BackDispatcher(FilterAdapter(owner, 1)))
                // On API 33 and above, the dispatcher is attached on the main thread; from another
                // thread it is posted there as DispatchTask tag 0. Below API 33 it is returned
                // without being attached.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper()).post(
                            DispatchTask(0,
                            owner,
                            callback)
                        )
                    } else {
                        owner.addObserverForBackInvoker(callback)
                    }
                }
                callback
            }
        }
    }
}
