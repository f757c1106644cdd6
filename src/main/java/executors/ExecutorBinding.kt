/*
 * Adapts a plain Executor into a coroutine dispatcher: every dispatched block is handed straight
 * to the executor, and the dispatcher prints as that executor.
 */
package executors

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Runs coroutines on an executor.
 */
class ExecutorBinding(@JvmField val executor: Executor) : CoroutineDispatcher() {

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        executor.execute(block)
    }

    override fun toString(): String = executor.toString()
}
