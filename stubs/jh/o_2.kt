// Stand-in for an obfuscated kotlin-reflect (descriptors) MemberScope; kotlin-reflect's internals are not public.
package jh

interface o_2
