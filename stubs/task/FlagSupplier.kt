// Stand-in for play-services-measurement's flag supplier interface (renamed by the decompiler); GMS is a
// stand-in as a whole.
package task

interface FlagSupplier {
    fun readFlagValue(): Any?
}
