/*
 * Holds a ConnectsFilterFragment together with an int position; it has no behavior of its own.
 */
package app.connects;

public final class ListPosition {
   public final ConnectsFilterFragment owner;
   public final int position;

   public ListPosition(ConnectsFilterFragment connectsFilterFragment, int i) {
      this.position = i;
      this.owner = connectsFilterFragment;
   }
}
