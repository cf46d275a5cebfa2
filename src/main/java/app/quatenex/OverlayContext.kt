package app.quatenex

/**
 * Runtime context of an overlay slot.
 *
 * @param manager The [OverlayManager] that owns the overlay's slot.
 */
class OverlayContext(
    /** Manager that owns this overlay's slot and lifecycle. */
    val manager: OverlayManager,
) {
    /**
     * Presenter bridge for cross-layer reprocessing (promotions, overlay state).
     */
    lateinit var presenter: SolSdkCore
}
