/*
 * Registers GarladorBridgeLibraryModule with React Native. getModule builds a new module only for
 * the name GarladorBridgeLibrary and returns null for any other name, and the info provider
 * advertises that single name.
 */
package com.garlador.bridge

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

class GarladorBridgeLibraryPackage : BaseReactPackage() {
    override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? =
        if (name == GarladorBridgeLibraryModule.NAME) {
            GarladorBridgeLibraryModule(reactContext)
        } else {
            null
        }

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
        return ReactModuleInfoProvider { a() }
    }

    companion object {
        /** The module infos, as ModuleInfoProvider(1) hands them out. */
        @JvmStatic
        fun a(): Map<String, ReactModuleInfo> {
            val moduleInfos: MutableMap<String, ReactModuleInfo> = HashMap()
            // A single entry keyed by NAME, which is also passed as the class name argument.
            // getModule must answer to this same name.
            moduleInfos[GarladorBridgeLibraryModule.NAME] = ReactModuleInfo(
                GarladorBridgeLibraryModule.NAME,
                GarladorBridgeLibraryModule.NAME,
                false,
                false,
                true
            )
            return moduleInfos
        }
    }
}
