// Stand-in for the Facebook SDK's CrashShieldHandler switch (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in
// as a whole.
package shielding

object ShieldSwitch {
    @JvmField
    var enabled = false
}
