/*
 * Pairs the present and dismiss transitions of an overlay with their durations.
 */
package app.quatenex

data class OverlayAnimationConfig(
    val presentPlugin: OverlayTransition,
    val dismissPlugin: OverlayTransition,
    val presentDuration: Long,
    val dismissDuration: Long,
) {
    /**
     * The label is Garlador-prefixed and differs from the class name.
     */
    override fun toString(): String =
        "GarladorOverlayAnimationConfig(presentPlugin=$presentPlugin, dismissPlugin=$dismissPlugin, " +
            "presentDuration=$presentDuration, dismissDuration=$dismissDuration)"
}
