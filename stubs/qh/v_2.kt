// Stand-in for an obfuscated kotlin-reflect (descriptors) KotlinType; Q() is its member scope; kotlin-reflect's internals are not public.
package qh

class v_2(private val memberScope: jh.o_2) {
    fun Q(): jh.o_2 = memberScope
}
