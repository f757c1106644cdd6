package app.coroutine2;

import kotlinx.coroutines.internal.Symbol;

/**
 * The semaphore segments' constants: slots per segment, and the mark a cancelled slot holds.
 */
final class IntentHandler {
    static final int SEGMENT_SIZE = 16;
    static final Symbol CANCELLED = new Symbol("CANCELLED");

    private IntentHandler() {
    }
}
