package app.quatenex;

/**
 * Has no members; it only marks types.
 */
public interface PromotionPopupMarker {
}
