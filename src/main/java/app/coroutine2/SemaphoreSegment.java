/*
 * A fixed-size segment whose IntentHandler.SEGMENT_SIZE cells live in an atomic array so they can
 * be read and written from several threads. When a waiter in a cell is cancelled, the
 * IntentHandler.CANCELLED marker is stored in that cell and the inherited onSlotCleaned hook is
 * then called.
 */
package app.coroutine2;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import app.concurrent.LongStringParcel;

public final class SemaphoreSegment extends LongStringParcel {
    public final AtomicReferenceArray slots = new AtomicReferenceArray(IntentHandler.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int getNumberOfSlots() {
        // This must match the length of slots, because both are taken from
        // IntentHandler.SEGMENT_SIZE.
        return IntentHandler.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int index, CoroutineContext context) {
        // Mark the slot as cancelled before releasing it.
        this.slots.set(index, IntentHandler.CANCELLED);
        // The marker is written first, so the cell already reads as cancelled when the inherited
        // hook runs.
        onSlotCleaned();
    }

    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }
}
