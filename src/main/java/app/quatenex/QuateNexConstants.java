/*
 * Holds one static OverlaySlot, quateNex, created once when the class is first loaded.
 */
package app.quatenex;

public abstract class QuateNexConstants {
    public static final OverlaySlot quateNex = new OverlaySlot("mission_board", 20);
}
