/*
 * Creates each new SemaphoreSegment from an id and the previous segment.
 */
package app.coroutine2

object SemaphoreSegmentCreator : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?) = SemaphoreSegment(id, prev, 0)
}
