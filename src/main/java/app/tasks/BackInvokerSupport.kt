package app.tasks

import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import java.util.concurrent.Executor

/** The executor that fully drawn reports run on: the owner's main thread. */
val ComponentActivity.reportFullyDrawnExecutor: Executor
    get() = ContextCompat.getMainExecutor(this)

/** Once the owner is created, system back gestures (API 33+) are handed to dispatcher. */
fun ComponentActivity.addObserverForBackInvoker(dispatcher: OnBackPressedDispatcher) {
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_CREATE) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                dispatcher.onBackPressed()
            }
        }
    })
}
