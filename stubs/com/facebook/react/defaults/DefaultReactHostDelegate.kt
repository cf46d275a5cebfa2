// Stands in for React Native's DefaultReactHostDelegate (react-android), which hands the React host
// its bundle, packages and JS engine; React Native is a stand-in as a whole because its runtime
// needs native libraries.
package com.facebook.react.defaults

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.runtime.hermes.HermesInstance

class DefaultReactHostDelegate(
    val jsMainModulePath: String,
    val jsBundleLoader: JSBundleLoader,
    val reactPackages: List<ReactPackage>,
    val jsRuntimeFactory: HermesInstance,
    val exceptionHandler: (Exception) -> Any?,
    val turboModuleManagerDelegateBuilder: Any,
)
