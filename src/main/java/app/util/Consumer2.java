/*
 * Single-method callback that takes one untyped value.
 */
package app.util;

public interface Consumer2 {

    void accept(Object obj);
}
