package slots;

/** Remembers which of several slots is selected. */
public class SlotController {
    public int selected = -1;

    public void select(int slot) {
        this.selected = slot;
    }
}
