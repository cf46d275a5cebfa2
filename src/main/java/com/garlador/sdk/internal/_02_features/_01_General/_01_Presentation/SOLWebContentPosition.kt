package com.garlador.sdk.internal._02_features._01_General._01_Presentation

/**
 * Where the web content sits on screen. The value is the wire name in a promotion message; the
 * order (top row, middle row, bottom row; centre, left, right in each) is relied on by ordinal.
 */
enum class SOLWebContentPosition(@JvmField val value: String) {
    TOP_CENTER("topCenter"),
    TOP_LEFT("topLeft"),
    TOP_RIGHT("topRight"),
    MIDDLE_CENTER("middleCenter"),
    MIDDLE_LEFT("middleLeft"),
    MIDDLE_RIGHT("middleRight"),
    BOTTOM_CENTER("bottomCenter"),
    BOTTOM_LEFT("bottomLeft"),
    BOTTOM_RIGHT("bottomRight")
}
