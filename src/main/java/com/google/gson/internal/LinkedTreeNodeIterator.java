/*
 * Walks the nodes of a LinkedTreeMap by following next links from header.next until it returns to
 * header, which acts as the end sentinel. The mod count captured at construction is compared on
 * every step, and remove resynchronises it after deleting through the tree.
 */
package com.google.gson.internal;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LinkedTreeNodeIterator implements Iterator {
    public final int direction;
    public final LinkedTreeMap tree;

    /** The node that {@link #nextNode()} returns on its next call. */
    public LinkedTreeMap.Node nextNode;
    public LinkedTreeMap.Node lastReturned;
    public int expectedModCount;

    public LinkedTreeNodeIterator(LinkedTreeMap tree, int direction) {
        this.direction = direction;
        this.tree = tree;
        nextNode = tree.header.next;
        lastReturned = null;
        expectedModCount = tree.modCount;
    }

    public final LinkedTreeMap.Node nextNode() {
        LinkedTreeMap.Node e = nextNode;
        // The header check runs before the mod-count check, so past the end a concurrent change
        // still surfaces as NoSuchElementException.
        if (e == tree.header) {
            throw new NoSuchElementException();
        }
        if (tree.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        nextNode = e.next;
        lastReturned = e;
        return e;
    }

    @Override public final boolean hasNext() {
        return nextNode != tree.header;
    }

    @Override
    public final void remove() {
        // Clearing lastReturned below allows one remove per returned node. A second call without
        // an intervening next throws.
        if (lastReturned == null) {
            throw new IllegalStateException();
        }
        tree.removeInternal(lastReturned, true);
        lastReturned = null;
        // Re-reading modCount after this iterator's own removal stops the next step from treating
        // it as a concurrent change.
        expectedModCount = tree.modCount;
    }

    // 1 yields the keys; any other value yields the nodes themselves
    @Override
    public Object next() {
        switch (direction) {
            case 1:
                return nextNode().key;
            default:
                return nextValue();
        }
    }
    public final Object nextValue() {
        return nextNode();
    }
}
