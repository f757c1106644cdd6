package app.state

/**
 * The state of a job. A progress state gives way only to a state of higher rank; a final state
 * stays.
 */
abstract class UiState(@JvmField val rank: Int)

/** The state before anything has happened. */
class InitialState private constructor() : UiState(0) {
    companion object {
        @JvmField
        val DEFAULT = InitialState()
    }
}

/** The state after the job was reset; any state may follow. */
class ClearedState : UiState(0)

/** A step of the job, ordered by rank. */
open class ProgressState(rank: Int) : UiState(rank)

/** The last state of the job. */
open class FinalState(rank: Int) : UiState(rank)
