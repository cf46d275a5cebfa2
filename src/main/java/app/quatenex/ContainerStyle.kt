/*
 * Holds a content container's look: its width, shadow and background-colour switches with the
 * colour, its border radius, colour and width, and a SOLWebContentPosition placement.
 */
package app.quatenex

import com.garlador.sdk.internal._02_features._01_General._01_Presentation.SOLWebContentPosition

data class ContainerStyle (
    val containerWidth: Int,
    val containerShadowEnabled: Boolean,
    val containerBackgroundColorEnabled: Boolean,
    val containerBackgroundColorValue: Int,
    val isBorderEnabled: Boolean,
    val borderRadius: Float,
    val borderColor: Int,
    val borderWidth: Int,
    val position: SOLWebContentPosition,
) {
    /**
     * Prints the SOLViewModelContentContainer label instead of the class name, so logs show that
     * name.
     */
    override fun toString(): String =
        ("SOLViewModelContentContainer(containerWidth=$containerWidth, containerShadowEnabled=$containerShadowEnabled, containerBackgroundColorEnabled=$containerBackgroundColorEnabled, containerBackgroundColorValue=$containerBackgroundColorValue, isBorderEnabled=$isBorderEnabled, borderRadius=$borderRadius, borderColor=$borderColor, borderWidth=$borderWidth, position=$position)")
}
