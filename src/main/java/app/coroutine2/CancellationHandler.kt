package app.coroutine2

class CancellationHandler(
    val owner: Waiter,
    val segment: WaitSegment,
    val mode: Int,
) : (Throwable?) -> Unit {
    /**
     * Mode 0 only resumes the owner; every other mode drops onRelease first.
     */
    override fun invoke(cause: Throwable?) = when (mode) {
        0 -> owner.resume(null)
        else -> {
            // Clear the pending release handler before resuming the owner.
            owner.onRelease = null

            owner.resume(null)
        }
    }
}
