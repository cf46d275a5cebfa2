// Stand-in: React Native ViewManagerOnDemandReactPackage under an invented name; React Native is a stand-in as a whole
package solsara

interface PromotionHostRef : ViewPackage {
    fun getViewManagerNames(context: reactcontext.HostContext): Collection<String>?

    fun createViewManager(context: reactcontext.HostContext, viewManagerName: String): com.facebook.react.uimanager.ViewManager<*, *>?
}
