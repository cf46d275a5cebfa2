// Stand-in for androidx.core.view.p0: an androidx.core class under an obfuscated package name (WindowInsetsCompat-like); only the members called
package androidx.core.view

class p0(private val insets: Insets) {
    fun b(): Insets = insets

    class Insets(@JvmField val d: Int)
}
