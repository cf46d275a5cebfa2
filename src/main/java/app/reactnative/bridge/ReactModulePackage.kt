/*
 * Registers one React Native library's native modules and view managers through a single
 * BaseReactPackage subclass, and the variant fixed at construction picks the library. getModule
 * creates a module only when the requested name matches that variant's string.
 * getReactModuleInfoProvider supplies the metadata, mostly by translating to ModuleInfoProvider's
 * own numbers. createNativeModules differs from the base only for variant 1, and
 * createViewManagers only for variants 1, 6 and 7. The companion reactContext is shared by every
 * instance and is written in this class only on variant 1 paths.
 */
package app.reactnative.bridge

import cl.json.RNShare
import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.facebook.react.turbomodule.core.interfaces.TurboModule
import com.facebook.react.uimanager.ViewManager
import com.henninghall.date_picker.DatePickerManager
import com.henninghall.date_picker.DatePickerModule
import com.imagepicker.ImagePickerModule
import com.reactnativecommunity.imageeditor.ImageEditorModule
import com.reactnativecommunity.netinfo.NetInfoModule
import com.reactnativecommunity.webview.RNCWebViewManager
import com.reactnativecommunity.webview.RNCWebViewModule
import com.zoontek.rnbootsplash.RNBootSplashModule
import com.zoontek.rnlocalize.RNLocalizeModule
import com.zoontek.rnpermissions.RNPermissionsModule
import io.sentry.react.RNSentryModule
import io.sentry.react.RNSentryOnDrawReporterManager
import io.sentry.react.replay.RNSentryReplayMaskManager
import io.sentry.react.replay.RNSentryReplayUnmaskManager
import java.util.Arrays
import java.util.Collections
import java.util.Objects

/***
 * One package class whose modules and view managers depend on the variant
 * @param variant - Id of the package that needs to be registered
 * @constructor creates a ReactModulePackage with the modules listed in the when expressions
 */
class ReactModulePackage(
   val variant: Int,
) : BaseReactPackage() {
   /**
    * Variant 1 returns a newly built DatePickerModule on each call, and every other variant defers
    * to BaseReactPackage.
    */
   override fun createNativeModules(context: ReactApplicationContext): List<NativeModule> {
      return when (variant) {
         1 -> {
            val nativeModules: ArrayList<NativeModule> = ArrayList()
            nativeModules.add(DatePickerModule(context))
            nativeModules
         }
         else -> super.createNativeModules(context)
      }
   }

   override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
      return when (variant) {
         1 -> {
            // Stores the context in the companion before the manager is built. A later call from
            // any instance overwrites it.
            Companion.reactContext = reactContext
            // Arrays.asList gives a fixed-size list, so callers cannot add or remove managers.
            Arrays.asList(DatePickerManager())
         }
         6 -> {
            val viewManagers: ArrayList<ViewManager<*, *>> = ArrayList()
            viewManagers.add(RNCWebViewManager())
            viewManagers
          }
         7 -> {
            val managers = arrayOf<ViewManager<*, *>>(
               RNSentryOnDrawReporterManager(reactContext),
               RNSentryReplayMaskManager(),
               RNSentryReplayUnmaskManager()
            )
            // Capacity 3 matches the three managers. requireNonNull throws NullPointerException on
            // a null element, and the result is wrapped read-only.
            val viewManagers: ArrayList<ViewManager<*, *>> = ArrayList(3)
            for (manager in managers) {
               viewManagers.add(Objects.requireNonNull(manager))
            }
            Collections.unmodifiableList(viewManagers)
         }
         else -> super.createViewManagers(reactContext)
      }
   }

   /**
    * Returns a new instance for each matching call and null for any other name, and names must
    * match exactly, case included. For example, variant 5 with RNCNetInfo yields a NetInfoModule,
    * while variant 5 with RNCWebViewModule yields null.
    */
   override fun getModule(
      name: String,
      reactContext: ReactApplicationContext,
   ): NativeModule? {
      when (variant) {
         0 -> { // RNPermissions
            return if ("RNPermissions" == name) {
               RNPermissionsModule(reactContext)
            } else {
               null
            }
         }
         1 -> { // DatePicker
            return if ("RNDatePicker" == name) {
               // This path records the context in the shared companion field, the same as
               // createViewManagers does for variant 1.
               Companion.reactContext = reactContext
               DatePickerModule(reactContext)
            } else {
               null
            }
         }
         2 -> { // Share
            return if ("RNShare" == name) {
               RNShare(reactContext)
            } else {
               null
            }
         }
         3 -> { // ImagePicker
            return if ("ImagePicker" == name) {
               ImagePickerModule(reactContext)
            } else {
               null
            }
         }
         4 -> { // ImageEditor
            return if ("RNCImageEditor" == name) {
               ImageEditorModule(reactContext)
            } else {
               null
            }
         }
         5 -> { // NetInfo
            return if ("RNCNetInfo" == name) {
               NetInfoModule(reactContext)
            } else {
               null
            }
         }
         6 -> { // WebView
            return if ("RNCWebViewModule" == name) {
               RNCWebViewModule(reactContext)
            } else {
               null
            }
         }
         7 -> { // Sentry
            return if ("RNSentry" == name) {
               RNSentryModule(reactContext)
            } else if ("RNSentryReplayMask" == name) {
               // The replay mask and unmask names return new view manager instances, separate from
               // the ones createViewManagers builds for this variant.
               RNSentryReplayMaskManager()
            } else if ("RNSentryReplayUnmask" == name) {
               RNSentryReplayUnmaskManager()
            } else {
               null
            }
         }
         8 -> { // RNBootSplash
            return if ("RNBootSplash" == name) {
               RNBootSplashModule(reactContext)
            } else {
               null
            }
         }
         else -> { // RNLocalize
            // Every variant outside 0 to 8 resolves RNLocalize, so variant 9, for example, lands
            // here.
            return if ("RNLocalize" == name) {
               RNLocalizeModule(reactContext)
            } else {
               null
            }
         }
      }
   }

   /**
    * Each variant maps to a different ModuleInfoProvider number: 2 becomes 3 (RNShare), 3 becomes
    * 9 (ImagePicker), and anything above 8 becomes 18, the RNLocalize fallback. Variant 1 maps to
    * 2, which reports no module infos.
    */
   override fun getReactModuleInfoProvider(): ReactModuleInfoProvider =
      when (variant) {
         0 -> ModuleInfoProvider(0)
         1 -> ModuleInfoProvider(2)
         2 -> ModuleInfoProvider(3)
         3 -> ModuleInfoProvider(9)
         4 -> { // ImageEditor, described by the module's annotation
            // This variant builds its info inline from ImageEditorModule's @ReactModule annotation
            // instead of using ModuleInfoProvider.
            val moduleClasses = arrayOf<Class<*>>(ImageEditorModule::class.java)
            val reactModuleInfoMap: MutableMap<String, ReactModuleInfo> = HashMap()
            val moduleClass = moduleClasses[0]
            val reactModule = moduleClass.getAnnotation(ReactModule::class.java)
            // If the annotation is missing, the map stays empty and the provider reports no
            // modules instead of throwing.
            if (reactModule != null) {
               val key = reactModule.name
               val moduleName = reactModule.name
               val className = moduleClass.name
               val needsEagerInit = reactModule.needsEagerInit
               reactModule.hasConstants
               reactModule.isCxxModule
               // The last flag is true only when ImageEditorModule implements TurboModule, while
               // the can-override flag is always true in this branch.
               val isTurboModule = TurboModule::class.java.isAssignableFrom(moduleClass)
               reactModuleInfoMap[key] =
                  ReactModuleInfo(
                     moduleName,
                     className,
                     true,
                     needsEagerInit,
                     isTurboModule
                  )
            }
            // The map is built once per getReactModuleInfoProvider call, and the returned provider
            // hands back that same instance each time.
            ReactModuleInfoProvider { reactModuleInfoMap }
         }
         5 -> ModuleInfoProvider(12)
         6 -> ModuleInfoProvider(13)
         7 -> ModuleInfoProvider(15)
         8 -> ModuleInfoProvider(17)
         else -> ModuleInfoProvider(18)
      }

   public companion object {
      /**
       * Null until a variant 1 package creates its view managers or DatePicker module, and after
       * that it holds the most recently passed context.
       */
      var reactContext: ReactApplicationContext? = null
   }
}
