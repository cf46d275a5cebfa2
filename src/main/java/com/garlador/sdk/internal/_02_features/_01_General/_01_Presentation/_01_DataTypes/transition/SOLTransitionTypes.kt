package com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.transition

/**
 * The transition effects, with their wire names. The presenters pick an animator by ordinal, so
 * the order is fixed.
 */
enum class SOLTransitionTypes(@JvmField val rawValue: String) {
    FADE("fade"),
    ZOOM("zoom"),
    SCALE("scale"),
    CARD_FLIP("cardFlip"),
    VERTICAL_SLIDE("verticalSlide"),
    HORIZONTAL_SLIDE("horizontalSlide"),
    PRESENTATION("presentation"),
    MULTI_STYLE("multiStyle")
}
