// Stand-in for Material's R (renamed by the decompiler); Material is a stand-in as a whole and its themes are not
// in this build, so the Material 3 theme ids point at the platform's Material themes.
package material

object R {
    object style {
        @JvmField val Theme_Material3_Light_NoActionBar = android.R.style.Theme_Material_Light_NoActionBar
        @JvmField val Theme_Material3_Dark_NoActionBar = android.R.style.Theme_Material_NoActionBar
        @JvmField val Theme_Material3_DayNight_NoActionBar = android.R.style.Theme_DeviceDefault_DayNight
    }
}
