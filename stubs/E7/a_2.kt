// Stand-in for the penfeizhou Glide integration's options (obfuscated; GitHub/npm sources only): d is the
// option key the transcoder reads.
package E7

object a_2 {
    @JvmField
    val d = Any()
}
