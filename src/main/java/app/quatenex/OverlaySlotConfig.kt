/*
 * Holds two DialogAttachable values, one to present and one to dismiss.
 */
package app.quatenex

data class OverlaySlotConfig(
    val presentAnimator: DialogAttachable,
    val dismissAnimator: DialogAttachable
)
