// Stand-in for the Facebook SDK's FeatureManager.Callback (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in
// as a whole.
package internals

interface FeatureCallback {
    fun onCompleted(enabled: Boolean)
}
