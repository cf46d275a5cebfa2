package app.quatenex;

/**
 * Holds the promotion popup ids. The tip id is created here but no field keeps it.
 */
public abstract class PromotionPopupConstants {
    public static final PromotionPopupId PROMOTION_POPUP = new PromotionPopupId("promotion_popup", 30);

    static {
        // Constructed without keeping a reference.
        new PromotionPopupId("promotion_popup_tip", 31);
    }
}
