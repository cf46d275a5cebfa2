// Stand-in: React Native internal under an invented name; React Native is a stand-in as a whole (needs its native runtime) (ReactDelegate)
package host

class AppReactDelegate(@JvmField val activity: Any?, @JvmField val reactHost: Any?) {
    @JvmField var surface: Any? = null
    @JvmField var rootView: Any? = null
    @JvmField var fabricEnabled = true
}
