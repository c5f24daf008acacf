// Stand-in for the game (Baubles API): written from the Solar mod's callers, not from the game's code.
package baubles.api;

/** What kind of bauble an item is, and which of the 7 slots take it (0 amulet, 1-2 rings). */
public enum BaubleType {

    AMULET(0), RING(1, 2);

    private final int[] validSlots;

    BaubleType(int... validSlots) {
        this.validSlots = validSlots;
    }

    public boolean hasSlot(int slot) {
        for (int s : validSlots) {
            if (s == slot) return true;
        }
        return false;
    }
}
