package app.concurrent;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;

/**
 * The coroutine library's segment (a block of slots in its lock-free list) as the app's segments
 * extend it: a cancelled slot is reported with its coroutine's context alone.
 */
public abstract class LongStringParcel<S extends LongStringParcel<S>> extends Segment<S> {

    public LongStringParcel(long id, S prev, int pointers) {
        super(id, prev, pointers);
    }

    public abstract void onCancellation(int index, CoroutineContext context);

    @Override
    public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
        onCancellation(index, context);
    }
}
