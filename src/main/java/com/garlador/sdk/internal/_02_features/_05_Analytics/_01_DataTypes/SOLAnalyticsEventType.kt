package com.garlador.sdk.internal._02_features._05_Analytics._01_DataTypes

/**
 * What happened to a promotion or a push message, as sent in an analytics event.
 */
enum class SOLAnalyticsEventType {
    DELIVERED,
    OPEN,
    CLICK,
    CLOSE
}
