// Stand-in for an obfuscated bundled-library holder; a() hands out its items.
package vg

class e_2(private val items: List<Any?>) {
    fun a(): List<Any?> = items
}
