// Stand-in for the game (Baubles API): written from the Solar mod's callers, not from the game's code.
package baubles.api;

/** What kind of bauble an item is, and which of the 7 slots take it (0 amulet, 1-2 rings, 3 belt, 4 head, 5 body, 6 charm). */
public enum BaubleType {

    AMULET(0), RING(1, 2), BELT(3), TRINKET(0, 1, 2, 3, 4, 5, 6), HEAD(4), BODY(5), CHARM(6);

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
