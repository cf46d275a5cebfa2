// Stand-in for an obfuscated Glide clock interface; Glide clock is a stand-in as a whole.
package V7

interface a_2 {
    fun c(): Long
}
