package app.quatenex;

/**
 * Marker interface with no methods, so implementing it requires nothing.
 */
public interface PromotionListener {
}
