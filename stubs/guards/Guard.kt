// Stand-in: Glide's Preconditions (invented name); Glide is a stand-in as a whole (the code reaches its obfuscated members)
package guards

object Guard {
    @JvmStatic
    fun checkArgument(expression: Boolean) {
        require(expression)
    }
}
