// Stand-in: a library piece of the merged TypedSlotHolder under an invented name; no served jar holds it (the empty marker its kind 2 starts with)
package sentinels

object Sentinels {
    @JvmField
    val EMPTY = Any()
}
