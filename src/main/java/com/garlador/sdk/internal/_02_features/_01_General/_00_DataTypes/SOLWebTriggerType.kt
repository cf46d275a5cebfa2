/*
 * Lists the kinds of web trigger, each paired with its string value.
 */
package com.garlador.sdk.internal._02_features._01_General._00_DataTypes

internal enum class SOLWebTriggerType(val value: String) {
    NONE("none"),
    IMAGE("image"),
    BACKGROUND("backgroundImage"),
    BUTTON("button"),
    LINK("link")
}
