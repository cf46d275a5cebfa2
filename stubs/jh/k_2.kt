// Stand-in for an obfuscated kotlin-reflect (descriptors) type-intersection MemberScope wrapper; kotlin-reflect's internals are not public.
package jh

class k_2(val workerScope: o_2) : o_2
