// Stand-in: Lottie internal under an invented name; Lottie is a stand-in as a whole (the code reaches its network-cache internals) (Logger)
package logging

object LottieLog {
    @JvmStatic
    fun resetTrace() {
    }

    @JvmStatic
    fun warn(message: String) {
        android.util.Log.w("LOTTIE", message)
    }
}
