// Stand-in for play-services-measurement's flag supplier interface (obfuscated, renamed by the decompiler); GMS
// is a stand-in as a whole.
package J8

interface FlagValueSupplier {
    fun getFlagValue(): Any?
}
