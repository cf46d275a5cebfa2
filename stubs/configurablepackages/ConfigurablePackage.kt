// Stands in for a React Native community library's package that takes a config, named under an
// invented package (configurablepackages). Those libraries ship as npm sources only, on React
// Native, itself a stand-in here. It hands out no modules or view managers here.
package configurablepackages

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class ConfigurablePackage : ReactPackage {
    var config: PackageConfig? = null

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = ArrayList()

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = ArrayList()
}
