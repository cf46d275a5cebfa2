// Stand-in: React Native internal under an invented name; React Native is a stand-in as a whole (needs its native runtime) (ReactActivityDelegate)
package delegates

class HostActivityDelegate(@JvmField val activity: Any?) {
    @JvmField var reactDelegate: Any? = null
}
