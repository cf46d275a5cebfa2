// Stand-in: React Native internal under an invented name; React Native is a stand-in as a whole (needs its native runtime) (ReactNativeFeatureFlags)
package config

object ArchitectureFlags {
    @JvmField var newArchitectureEnabled = true

    @JvmField var UNSTABLE_ENABLE_MINIFY_LEGACY_ARCHITECTURE = false

    @JvmStatic
    fun isNewArchitectureEnabled(): Boolean = newArchitectureEnabled
}
