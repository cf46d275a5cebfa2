// Stands in for Clarity's React Native package.
// Clarity is not on Maven Central and its React Native part ships as npm sources only. It hands out no modules or view managers here.
package com.microsoft.clarity.reactnative

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class ClarityPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = ArrayList()

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = ArrayList()
}
