// Stands in for the React Native community libraries' packages an R8-merged class serves by kind,
// named under an invented package (extensionpackages). Those libraries ship as npm sources only, on
// React Native, itself a stand-in here. It hands out no modules or view managers here.
package extensionpackages

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class ExtensionPackage(val kind: Int) : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = ArrayList()

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = ArrayList()
}
