package app.coroutine2

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** The segment a waiter's slot stands in. */
typealias WaitSegment = SemaphoreSegment

/**
 * A coroutine waiting in a semaphore segment: resume wakes it with the value; onRelease, while
 * set, runs when the permit it took is given back.
 */
class Waiter(val continuation: Continuation<Any?>) {
    var onRelease: (() -> Unit)? = null

    fun resume(value: Any?) = continuation.resume(value)
}
