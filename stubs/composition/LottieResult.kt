// Stand-in: Lottie internal under an invented name; Lottie is a stand-in as a whole (the code reaches its network-cache internals) (LottieResult)
package composition

class LottieResult<V>(@JvmField val value: V?, @JvmField val exception: Throwable?)
