/*
 * Wraps an optional device theme and compares instances by that theme alone. The
 * close-on-background-click value is fixed at true, so it adds the same constant to every hash and
 * shows only in toString.
 */
package app.quatenex

import com.garlador.sdk.internal._02_features._01_General._01_Presentation._01_DataTypes.theme.SOLDeviceToTheme

internal class MissionTheme(val deviceToMissionTheme: SOLDeviceToTheme? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MissionTheme) return false

        if (deviceToMissionTheme != other.deviceToMissionTheme) return false
        if (true != true) return false

        return true
    }

    override fun hashCode(): Int {
        // A null theme hashes as 0, so two instances with no theme are equal and share a hash.
        var result = deviceToMissionTheme?.hashCode() ?: 0
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String {
        return "SOLMissionTheme(" +
                "deviceToMissionTheme=$deviceToMissionTheme, " +
                "closeOnBackgroundClick=true)"
    }
}
