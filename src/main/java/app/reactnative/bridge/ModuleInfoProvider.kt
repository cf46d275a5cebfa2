/*
 * Builds the ReactModuleInfo map that a React Native package reports, and the integer variant
 * given at construction picks one fixed table. Each branch of the single when does one of four
 * things: it fills a fresh HashMap with literal entries, reads a module's @ReactModule annotation,
 * returns an empty map, or passes on the map from another package class. ReactModulePackage builds
 * this class with its own numbers translated, so its variant 2 becomes variant 3 here. The keys
 * are the same strings that ReactModulePackage.getModule compares names against, such as RNShare
 * or RNSentryReplayMask.
 */
package app.reactnative.bridge

import com.dylanvann.fastimage.FastImageViewPackage
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.garlador.bridge.GarladorBridgeLibraryPackage
import com.swmansion.gesturehandler.react.RNGestureHandlerModule

/**
 * Provides the module infos of the package selected by [variant].
 */
class ModuleInfoProvider(
   val variant: Int
) : ReactModuleInfoProvider {
   /**
    * The when runs on every call, so each literal branch returns a newly built map, and because
    * variant never changes, repeated calls give equal contents. The annotation branch shows the
    * order of the ReactModuleInfo arguments: module name, class name, can-override flag,
    * needs-eager-init flag, then a last flag that is true in every entry built here.
    */
   override fun getReactModuleInfos(): Map<String, ReactModuleInfo> =
      when (variant) {
         0 -> {
            // The class name repeats the module name string. Needs-eager-init is true here and in
            // the fallback branch, and false in every other literal entry.
            val reactModuleInfoMap: MutableMap<String, ReactModuleInfo> =
               HashMap()
            reactModuleInfoMap["RNPermissions"] =
               ReactModuleInfo(
                  "RNPermissions",
                  "RNPermissions",
                  false,
                  true,
                  true
               )
            reactModuleInfoMap
         }
         1 -> {
            // The map comes from this call unchanged, and nothing is added to it here.
            GarladorBridgeLibraryPackage.a()
         }
         // Variants 2, 10 and 11 report no modules. emptyMap is read-only, while the other two
         // return an empty mutable HashMap typed as Map.
         2 -> emptyMap()
         3 -> { // Share
            val reactModuleInfoMap: MutableMap<String, ReactModuleInfo> =
               HashMap()
            reactModuleInfoMap["RNShare"] =
               ReactModuleInfo(
                  "RNShare",
                  "RNShare",
                  false,
                  false,
                  true
               )
            reactModuleInfoMap
         }
         4 -> {
            val reactModuleInfoMap: MutableMap<String, ReactModuleInfo> =
               HashMap()
            reactModuleInfoMap["NitroModules"] =
               ReactModuleInfo(
                  "NitroModules",
                  "NitroModules",
                  false,
                  false,
                  true
               )
            reactModuleInfoMap
         }
         5 -> { // GestureHandler, described by the module's annotation
            // The !! means RNGestureHandlerModule must carry @ReactModule. Without it, this branch
            // throws NullPointerException instead of returning a map.
            val reactModule =
               RNGestureHandlerModule::class.java.getAnnotation(ReactModule::class.java)!!
            val name = reactModule.name
            // Unlike the literal entries, the class name here is the fully qualified Java name,
            // and the two flags come from the annotation.
            val className = RNGestureHandlerModule::class.java.name
            val canOverrideExistingModule = reactModule.canOverrideExistingModule
            val needsEagerInit = reactModule.needsEagerInit
            reactModule.isCxxModule
            val info =
               ReactModuleInfo(
                  name,
                  className,
                  canOverrideExistingModule,
                  needsEagerInit,
                  true
               )
            // The key is the literal RNGestureHandlerModule, not reactModule.name, so the key and
            // the info's name agree only if the annotation uses that same name.
            mapOf(*arrayOf("RNGestureHandlerModule" to info))
         }
         6 -> {
            val reactModuleInfoMap: MutableMap<String, ReactModuleInfo> =
               HashMap()
            reactModuleInfoMap["ReactNativeBlobUtil"] =
               ReactModuleInfo(
                  "ReactNativeBlobUtil",
                  "ReactNativeBlobUtil",
                  false,
                  false,
                  true
               )
            reactModuleInfoMap
         }
         7 -> {
            val reactModuleInfoMap: MutableMap<String, ReactModuleInfo> =
               HashMap()
            reactModuleInfoMap["RNSModule"] =
               ReactModuleInfo(
                  "RNSModule",
                  "RNSModule",
                  false,
                  false,
                  true
               )
            reactModuleInfoMap
         }
         8 -> {
            // As with variant 1, the result is exactly what this package call returns.
            FastImageViewPackage.a()
         }
         9 -> { // ImagePicker
            val reactModuleInfoMap: MutableMap<String, ReactModuleInfo> =
               HashMap()
            reactModuleInfoMap["ImagePicker"] =
               ReactModuleInfo(
                  "ImagePicker",
                  "ImagePicker",
                  false,
                  false,
                  true
               )
            reactModuleInfoMap
         }
         10 -> HashMap()
         11 -> HashMap()
         12 -> { // NetInfo
            val reactModuleInfoMap: MutableMap<String, ReactModuleInfo> =
               HashMap()
            reactModuleInfoMap["RNCNetInfo"] =
               ReactModuleInfo(
                  "RNCNetInfo",
                  "RNCNetInfo",
                  false,
                  false,
                  true
               )
            reactModuleInfoMap
         }
         13 -> { // WebView
            val reactModuleInfoMap: MutableMap<String, ReactModuleInfo> =
               HashMap()
            reactModuleInfoMap["RNCWebViewModule"] =
               ReactModuleInfo(
                  "RNCWebViewModule",
                  "RNCWebViewModule",
                  false,
                  false,
                  true
               )
            reactModuleInfoMap
         }
         14 -> {
            val info =
               ReactModuleInfo(
                  "RNDocumentPicker",
                  "RNDocumentPicker",
                  false,
                  false,
                  true
               )
            // mapOf gives a read-only one-entry map with the same contents a HashMap branch would
            // hold.
            mapOf("RNDocumentPicker" to info)
         }
         15 -> { // Sentry
            val reactModuleInfoMap: MutableMap<String, ReactModuleInfo> =
               HashMap()
            reactModuleInfoMap["RNSentry"] =
               ReactModuleInfo(
                  "RNSentry",
                  "RNSentry",
                  false,
                  false,
                  true
               )
            // Both replay entries use names that ReactModulePackage.getModule answers with view
            // manager instances under its variant 7.
            reactModuleInfoMap["RNSentryReplayMask"] =
               ReactModuleInfo(
                  "RNSentryReplayMask",
                  "RNSentryReplayMask",
                  false,
                  false,
                  true
               )
            reactModuleInfoMap["RNSentryReplayUnmask"] =
               ReactModuleInfo(
                  "RNSentryReplayUnmask",
                  "RNSentryReplayUnmask",
                  false,
                  false,
                  true
               )
            reactModuleInfoMap
         }
         16 -> { // ReactNativeKeyboardController
            val reactModuleInfoMap: MutableMap<String, ReactModuleInfo> =
               HashMap()
            reactModuleInfoMap["KeyboardController"] =
               ReactModuleInfo(
                  "KeyboardController",
                  "KeyboardController",
                  false,
                  false,
                  true
               )
            // StatusBarManager is the only literal entry whose can-override flag is true, which
            // lets it replace a module already registered under that name.
            reactModuleInfoMap["StatusBarManager"] =
               ReactModuleInfo(
                  "StatusBarManager",
                  "StatusBarManager",
                  true,
                  false,
                  true
               )
            reactModuleInfoMap
         }
         17 -> { // RNBootSplash
            val info =
               ReactModuleInfo(
                  "RNBootSplash",
                  "RNBootSplash",
                  false,
                  false,
                  true
               )
            mapOf("RNBootSplash" to info)
         }
         else -> {
            // Any variant outside 0 to 17, negatives included, lands here. ReactModulePackage's
            // fallback asks for 18, which gives RNLocalize.
            val reactModuleInfoMap: MutableMap<String, ReactModuleInfo> =
               HashMap()
            reactModuleInfoMap["RNLocalize"] =
               ReactModuleInfo(
                  "RNLocalize",
                  "RNLocalize",
                  false,
                  true,
                  true
               )
            reactModuleInfoMap
         }
      }
}
