// Stand-in for an obfuscated kotlin-reflect (descriptors) chained MemberScope; kotlin-reflect's internals are not public.
package jh

class a_2(val debugName: String, val scopes: Array<out Any?>) : o_2
