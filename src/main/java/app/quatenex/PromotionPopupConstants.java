/*
 * Holds the shared promotion popup OverlaySlot, built with 30. Class initialization also builds a
 * second slot with 31.
 */
package app.quatenex;

public abstract class PromotionPopupConstants {
    public static final OverlaySlot PROMOTION_POPUP = new OverlaySlot("promotion_popup", 30);

    static {
        // Constructed without keeping a reference.
        new OverlaySlot("promotion_popup_tip", 31);
    }
}
