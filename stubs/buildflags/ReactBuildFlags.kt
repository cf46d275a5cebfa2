// Stand-in for React Native's build config (ReactBuildConfig, renamed by the decompiler): React Native is a
// stand-in as a whole. DEBUG holds whether this is a debug build; this build is not one until set.
package buildflags

object ReactBuildFlags {
    @JvmField
    var DEBUG: Boolean = false
}
