// Stand-in for a keyboard-controller insets listener (npm-only, renamed by the decompiler): its callbacks and
// how many insets animations it is in.
package insetslisteners

class InsetsListener {
    var activeAnimationCount = 0
    val callbacks = ArrayList<Runnable>()
}
