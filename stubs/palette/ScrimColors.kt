// Stand-in for a Material scrim's starting alpha (renamed by the decompiler); Material is a stand-in as a whole.
// Holds the value, fully opaque until set.
package palette

object ScrimColors {
    @JvmField
    var startColor = 255
}
