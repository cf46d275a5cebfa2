/*
 * Holds one device's visual theme settings: backdrop, background, exit button and border effects,
 * plus a size and a fixed-size flag. isValid accepts the entry only when every nested field it
 * checks is present. toJson writes each group under its own key after checking that group's
 * required fields on its own.
 */
package com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.theme

import com.google.gson.JsonObject
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.effects.BackdropEffect
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.effects.BackgroundEffect
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.effects.BorderEffect
import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.effects.ExitButtonEffect

internal data class SOLPlatformSize(
    val backdrop: BackdropEffect?,
    val background: BackgroundEffect?,
    val exitButton: ExitButtonEffect?,
    val border: BorderEffect?,
    val isFixedSize: Boolean?,
    val size: Int?
) {
    /**
     * Checks run in order: exit button, background, backdrop, border, then size and isFixedSize.
     * It returns false at the first missing field, so a single null anywhere rejects the whole
     * entry.
     */
    fun isValid(): Boolean {
        val exitButton = this.exitButton
        if (
            exitButton == null ||
            exitButton.enabled == null ||
            exitButton.inside == null ||
            exitButton.border == null ||
            exitButton.color == null ||
            exitButton.size == null
        ) {
            return false
        }

        val background = this.background
        // A null shadow also fails this check, because shadow?.enabled is then null.
        if (
            background == null ||
            background.enabled == null ||
            background.color == null ||
            background.shadow?.enabled == null
        ) {
            return false
        }

        val backdrop = this.backdrop
        if (
            backdrop == null ||
            backdrop.enabled == null ||
            backdrop.value == null
        ) {
            return false
        }

        val border = this.border
        if (
            border == null ||
            border.color == null ||
            border.radius == null ||
            border.width == null
        ) {
            return false
        }

        if (
            this.size == null ||
            this.isFixedSize == null
        ) {
            return false
        }

        return true
    }

    /**
     * Each effect group is written only when its own required fields are set, regardless of the
     * other groups. size and isFixedSize are written whenever they are non-null. For example, a
     * border without a radius is left out, while a size of 0 is kept.
     */
    fun toJson(): JsonObject {
        val json = JsonObject()

        backdrop?.let {
            if (!(it.enabled == null || it.value == null)) {
                json.add("backdrop", it.toJson())
            }
        }

        border?.let {
            if (!(it.color == null || it.radius == null || it.width == null)) {
                json.add("border", it.toJson())
            }
        }

        exitButton?.let {
            if (!(it.enabled == null || it.inside == null || it.border == null || it.color == null || it.size == null)) {
                json.add("exitButton", it.toJson())
            }
        }

        size?.let { json.addProperty("size", it) }
        isFixedSize?.let { json.addProperty("isFixedSize", it) }

        background?.let {
            if (!(it.enabled == null || it.color == null || it.shadow?.enabled == null)) {
                json.add("background", it.toJson())
            }
        }

        return json
    }
}
