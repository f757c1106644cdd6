package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The handler's cold stream is a kotlinx Flow of untyped values. */
typealias Stream = Flow<Any?>

/** Receives the values a [Stream] emits. */
typealias StreamCollector = FlowCollector<Any?>
