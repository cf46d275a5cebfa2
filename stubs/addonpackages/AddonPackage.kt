// Stands in for a React Native community library's package, named under an invented package (addonpackages).
// Those libraries ship as npm sources only, on React Native, itself a stand-in here. It hands out no modules or view managers here.
package addonpackages

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class AddonPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = ArrayList()

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = ArrayList()
}
