package app.quatenex

/**
 * Pairs the animators used to present and to dismiss one overlay.
 */
data class OverlaySlotConfig(
    val presentAnimator: HorizontalSlideAnimator,
    val dismissAnimator: HorizontalSlideAnimator
)
