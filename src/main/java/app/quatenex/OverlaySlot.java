/*
 * A value type that pairs a slot identifier with a z-order. Equality and hashing use both fields,
 * and toString adds a fixed isModal=false.
 */
package app.quatenex;

import text.HashUtils;
import util.StringUtils;

public final class OverlaySlot {
    public static final OverlaySlot MISSION_BOARD;
    public final String slotId;
    public final int zOrder;

    static {
        new OverlaySlot("inbox", 10);
        new OverlaySlot("inbox_tip", 11);
        // Pairs "mission_board" with z-order 20. Any slot built with the same id and order
        // compares equal to this one.
        MISSION_BOARD = new OverlaySlot("mission_board", 20);
        new OverlaySlot("mission_board_tip", 21);
    }

    public OverlaySlot(String id, int zOrder) {
        this.slotId = id;
        this.zOrder = zOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OverlaySlot) {
                OverlaySlot overlaySlot = (OverlaySlot) obj;
                // Slots are equal only when both id and z-order match. A null slotId makes equals
                // throw NullPointerException.
                if (this.slotId.equals(overlaySlot.slotId) && this.zOrder == overlaySlot.zOrder) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int m = StringUtils.combine(this.zOrder, this.slotId.hashCode() * 31, 31);
        // Boolean.hashCode(false) is the constant 1237, so every hash shifts by the same amount
        // and equal slots still share a hash.
        return Boolean.hashCode(false) + m;
    }

    @Override
    public final String toString() {
        return HashUtils.format(new StringBuilder("OverlaySlot(id=").append(this.slotId).append(", zOrder="), this.zOrder, ", isModal=false)");
    }
}
