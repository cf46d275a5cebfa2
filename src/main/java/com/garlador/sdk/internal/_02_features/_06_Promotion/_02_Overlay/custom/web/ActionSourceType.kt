package com.garlador.sdk.internal._02_features._06_Promotion._02_Overlay.custom.web

// Where a promotion web action originated.
enum class `PromotionWebBridge$ActionSourceType` {
    /**
     * Reordering these constants changes their ordinal values.
     */
    NATIVE,
    JAVA_SCRIPT
}
