// Stand-in for the Facebook SDK's FeatureManager.isEnabled (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in
// as a whole. Holds the enabled features.
package internals

import com.facebook.internal.FeatureManager

object FeatureGate {
    @JvmField
    val enabled = HashSet<FeatureManager.Feature>()

    @JvmStatic
    fun isEnabled(feature: FeatureManager.Feature): Boolean = feature in enabled
}
