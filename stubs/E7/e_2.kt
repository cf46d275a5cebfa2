// Stand-in for the penfeizhou Glide drawable resource (obfuscated; GitHub/npm sources only): holds the
// drawable and which decoder kind made it.
package E7

class e_2(private val drawable: B7.a_2, val source: B7.a_2, val kind: Int) : n3.z_2 {
    override fun get(): Any = drawable
}
