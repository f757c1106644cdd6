/*
 * Immutable holder for one decoded record: every field is final and set once by the constructor.
 */
package auth.credential;

/** The eleven fields of ParcelCreator type 16, in field id order. */
public final class ElevenFieldParcel {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final boolean firstFlag;
    public final String fifth;
    public final boolean secondFlag;
    public final String sixth;
    public final int number;
    public final String seventh;
    public final String eighth;

    /**
     * Arguments are positional and mostly strings, so swapped string arguments still compile; keep
     * the declaration order, where the two flags are the fifth and seventh parameters and the int
     * is the ninth.
     */
    public ElevenFieldParcel(String first, String second, String third, String fourth, boolean firstFlag, String fifth, boolean secondFlag, String sixth, int number, String seventh, String eighth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstFlag = firstFlag;
        this.fifth = fifth;
        this.secondFlag = secondFlag;
        this.sixth = sixth;
        this.number = number;
        this.seventh = seventh;
        this.eighth = eighth;
    }
}
