// Stand-in: kotlin StringsKt.contains outlined by R8 under an invented name; delegates to the stdlib
package app.callbacks

object StringReplacer {
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence): Boolean = text.contains(other)
}
