/*
 * Pairs an optional per-device popup theme with an optional flag for closing on a background
 * click; its log label is SOLPromotionTheme.
 */
package app.quatenex

import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.theme.SOLDeviceToTheme

internal data class PromotionTheme (
    val deviceToPopupTheme: SOLDeviceToTheme?,
    val closeOnBackgroundClick: Boolean?,
) {
    override fun toString(): String =
        "SOLPromotionTheme(deviceToPopupTheme=$deviceToPopupTheme, closeOnBackgroundClick=$closeOnBackgroundClick)"
}
