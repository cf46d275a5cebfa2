// Stand-in: React Native ReactPackage under an invented name; React Native is a stand-in as a whole
package solsara

interface ViewPackage {
    fun createViewManagers(context: reactcontext.HostContext): List<*>
}
