// Stand-in for androidx.emoji2.text.o_2: an obfuscated androidx.emoji2 class (not on the class path; R8 members)
package androidx.emoji2.text

class o_2(@JvmField val d: Any, @JvmField val f: Any)
