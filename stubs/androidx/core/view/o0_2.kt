// Stand-in for androidx.core.view.o0_2: an obfuscated window-insets animation class of androidx.core with no public twin; only the members the merged listeners call
package androidx.core.view

class o0_2 {
    @JvmField
    var fraction = 0f

    val a: o0_2
        get() = this

    fun e(value: Float) {
        fraction = value
    }
}
