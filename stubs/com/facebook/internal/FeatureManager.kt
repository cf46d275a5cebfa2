// Stand-in for the Facebook SDK's FeatureManager (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in
// as a whole. Only its features.
package com.facebook.internal

object FeatureManager {
    enum class Feature {
        CrashShield,
        ThreadCheck,
    }
}
