// Stand-in for androidx.core.view.d0_2: an obfuscated insets-animation callback of androidx.core with no public twin; only the members the merged listeners call
package androidx.core.view

class d0_2 {
    @JvmField
    var running = false

    fun a() {
        running = false
    }

    fun b() {
        running = true
    }

    fun c() {
        running = false
    }
}
