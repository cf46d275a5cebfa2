// Stand-in for an obfuscated kotlin-reflect (descriptors) empty MemberScope; kotlin-reflect's internals are not public.
package jh

class n_2 : o_2 {
    companion object {
        @JvmField
        val b = n_2()
    }
}
