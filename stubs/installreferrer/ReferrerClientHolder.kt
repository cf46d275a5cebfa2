// Stand-in for installreferrer.ReferrerClientHolder: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (react-native install-referrer, an npm source package)
package installreferrer

class ReferrerClientHolder {
    var client: Any? = null
    var proxy: Any? = null

    companion object {
        val clientClass: Class<*> by lazy { Class.forName("com.android.installreferrer.api.InstallReferrerClient") }
        val listenerClass: Class<*> by lazy { Class.forName("com.android.installreferrer.api.InstallReferrerStateListener") }
    }
}
