// Stands in for React Native's core package (MainReactPackage), named under an invented package (corepackages).
// React Native is a stand-in as a whole: its runtime needs native libraries a JVM can't load. It hands out no modules or view managers here.
package corepackages

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class CorePackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = ArrayList()

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = ArrayList()
}
