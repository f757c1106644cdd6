/*
 * Builds a SemaphoreSegment from an id and its predecessor, passing zero last.
 */
package app.coroutine2

object SemaphoreSegmentCreatorCopy : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?) = SemaphoreSegment(id, prev, 0)
}
