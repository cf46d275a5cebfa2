// Stand-in for play-services-measurement's flag registry (obfuscated, renamed by the decompiler); GMS is a
// stand-in as a whole. Holds the flags registered with it; the flag readers touch it before each read.
package J8

object MeasurementFlagRegistry {
    @JvmField
    val flags = ArrayList<Any>()
}
