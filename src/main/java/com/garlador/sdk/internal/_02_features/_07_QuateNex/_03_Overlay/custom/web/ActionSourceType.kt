/*
 * Two-value enum that marks a source as native or JavaScript.
 */
package com.garlador.sdk.internal._02_features._07_QuateNex._03_Overlay.custom.web

enum class ActionSourceType {
    NATIVE,
    JAVA_SCRIPT,
}
