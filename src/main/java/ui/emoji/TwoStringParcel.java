package ui.emoji;

/**
 * A menu item, known by its id.
 */
public class TwoStringParcel {

    public final int id;

    public TwoStringParcel(int id) {
        this.id = id;
    }
}
