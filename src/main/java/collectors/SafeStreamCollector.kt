package collectors

import flow.StreamCollector
import kotlin.coroutines.CoroutineContext

/**
 * Wraps the collector that a stream's collect receives, together with the context collect was
 * called in; the stream's block emits through it.
 */
class SafeStreamCollector(
    @JvmField val collector: StreamCollector,
    @JvmField val collectContext: CoroutineContext
) : StreamCollector {

    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }

    /** Called once collection ends; this collector keeps no intercepted continuation to free. */
    fun releaseIntercepted() {}
}
