// Stand-in for an obfuscated androidx (Compose-style) predicate interface; androidx (Compose-style) predicate is a stand-in as a whole.
package M

interface b_2 {
    fun e(g0_: Q.G0_2): Boolean
}
