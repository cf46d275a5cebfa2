package app.quatenex

import android.widget.FrameLayout

/** State of one overlay slot. */

data class OverlaySlotState(
    /** Overlay currently mounted in the slot. */
    val overlay: OverlayBase,

    /** Present animator for the current overlay. */
    val presentAnimator: DialogAttachable,

    /** Dismiss animator for the current overlay. */
    val dismissAnimator: DialogAttachable,

    /** The mounted slot container view. */
    var slotContainer: FrameLayout? = null,

    /** True when the overlay is visible. */
    var isVisible: Boolean = false,

    /** True while present or dismiss animation is still running. */
    var isAnimating: Boolean = false,
)
