/*
 * Hands React Native the native modules and view managers of one library per instance, chosen by
 * the integer type given at construction. getModule, getReactModuleInfoProvider and
 * createViewManagers each branch on that same type, so one instance answers only for the names,
 * module metadata and views of its own library. getModule returns null for any name its type does
 * not handle. Module metadata comes from a ModuleInfoProvider built with a fixed argument for
 * types 0 to 6, or from the ReactModule annotation for any other type. For type 4,
 * createViewManagers also sets up a layout helper and lifecycle listeners before returning its
 * managers.
 */
package solsara

import app.reactnative.bridge.ModuleInfoProvider
import com.ReactNativeBlobUtil.ReactNativeBlobUtil
import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.facebook.react.uimanager.ViewManager
import com.lugg.RNCConfig.RNCConfigModule
import com.jalderix.nitro.NitroModules
import com.onesignal.rnonesignalandroid.RNOneSignal
import com.reactnativedocumentpicker.RNDocumentPickerModule
import com.reactnativekeyboardcontroller.ClippingScrollViewDecoratorViewManager
import com.reactnativekeyboardcontroller.KeyboardBackgroundViewManager
import com.reactnativekeyboardcontroller.KeyboardControllerModule
import com.reactnativekeyboardcontroller.KeyboardControllerViewManager
import com.reactnativekeyboardcontroller.KeyboardGestureAreaViewManager
import com.reactnativekeyboardcontroller.KeyboardToolbarGroupViewManager
import com.reactnativekeyboardcontroller.OverKeyboardViewManager
import com.reactnativekeyboardcontroller.StatusBarManagerCompatModule
import com.swmansion.rnscreens.ModalScreenViewManager
import com.swmansion.rnscreens.ScreenContainerViewManager
import com.swmansion.rnscreens.ScreenContentWrapperManager
import com.swmansion.rnscreens.ScreenFooterManager
import com.swmansion.rnscreens.ScreenStackHeaderConfigViewManager
import com.swmansion.rnscreens.ScreenStackHeaderSubviewManager
import com.swmansion.rnscreens.ScreenStackViewManager
import com.swmansion.rnscreens.ScreenViewManager
import com.swmansion.rnscreens.ScreensModule
import com.swmansion.rnscreens.SearchBarManager
import com.swmansion.rnscreens.gamma.modals.formsheet.FormSheetContentWrapperViewManager
import com.swmansion.rnscreens.gamma.modals.formsheet.FormSheetHostViewManager
import com.swmansion.rnscreens.gamma.scrollviewmarker.ScrollViewMarkerViewManager
import com.swmansion.rnscreens.gamma.stack.header.config.StackHeaderConfigViewManager
import com.swmansion.rnscreens.gamma.stack.header.subview.StackHeaderSubviewViewManager
import com.swmansion.rnscreens.gamma.stack.host.StackHostViewManager
import com.swmansion.rnscreens.gamma.stack.screen.StackScreenViewManager
import com.swmansion.rnscreens.gamma.tabs.host.TabsHostViewManager
import com.swmansion.rnscreens.gamma.tabs.screen.TabsScreenViewManager
import com.swmansion.rnscreens.safearea.SafeAreaViewManager
import com.swmansion.rnscreens.utils.ScreenDummyLayoutHelper
import com.th3rdwave.safeareacontext.SafeAreaContextModule
import com.th3rdwave.safeareacontext.SafeAreaProviderManager
import insets.InsetsLifecycleListener
import java.lang.ref.WeakReference
import java.util.HashMap
import layout.LayoutCategory
import modulemap.MapInfoProvider

/**
 * The type is fixed for the life of the instance, and every override branches on it; any value
 * outside 0 to 7 falls into the else branches.
 */
class NativeModulePackage(
    @JvmField val type: Int,
) : BaseReactPackage() {
    /**
     * Looks up a module only when the name matches the one the type handles. For example, type 6
     * with "StatusBarManager" gives a StatusBarManagerCompatModule, while type 1 with "RNSModule"
     * gives null. The else branch covers every type not matched above, including 7, so type 7
     * serves "RNCSafeAreaContext". In Kotlin, == and equals compare string contents the same way
     * here.
     */
    override fun getModule(
        name: String,
        reactContext: ReactApplicationContext,
    ): NativeModule? =
        when (type) {
            1 -> {
                if (name == "RNCConfigModule") RNCConfigModule(reactContext) else null
            }
            4 -> {
                if (name.equals("RNSModule")) {
                    ScreensModule(reactContext)
                } else null
            }
            5 -> {
                if (name.equals("RNDocumentPicker")) RNDocumentPickerModule(reactContext) else null
            }
            0 -> {
                if (name.equals("OneSignal")) RNOneSignal(reactContext) else null
            }
            2 -> {
                if (name == "NitroModules") NitroModules(reactContext) else null
            }
            3 -> {
                if (name.equals("ReactNativeBlobUtil")) ReactNativeBlobUtil(reactContext) else null
            }
            6 -> {
                if (name.equals("KeyboardController")) {
                    KeyboardControllerModule(reactContext)
                } else if (name.equals("StatusBarManager")) {
                    StatusBarManagerCompatModule(reactContext)
                } else {
                    null
                }
            }
            else -> {
                if (name.equals("RNCSafeAreaContext")) SafeAreaContextModule(reactContext) else null
            }
        }

    /**
     * Types 0 to 6 each get a ModuleInfoProvider with a fixed argument, and each argument differs
     * per type. All other types build their metadata from annotations instead.
     */
    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider =
        when (type) {
            0 -> {
                ModuleInfoProvider(10)
            }
            1 -> {
                ModuleInfoProvider(11)
            }
            2 -> {
                ModuleInfoProvider(4)
            }
            3 -> {
                ModuleInfoProvider(6)
            }
            4 -> {
                ModuleInfoProvider(7)
            }
            5 -> {
                ModuleInfoProvider(14)
            }
            6 -> {
                ModuleInfoProvider(16)
            }
            else -> {
                val classes =
                    arrayOf<Class<*>>(
                        SafeAreaContextModule::class.java,
                    )
                // Entries are keyed by the annotated module name, so two classes with the same
                // name would leave only the later one in the map.
                val reactModuleInfoMap = HashMap<String, ReactModuleInfo>()
                for (moduleClass in classes) {
                    // A class without a ReactModule annotation is skipped, so the map can end up
                    // empty.
                    val reactModule =
                        moduleClass.getAnnotation(
                            ReactModule::class.java,
                        ) ?: continue
                    reactModule.isCxxModule
                    reactModuleInfoMap[reactModule.name] =
                        ReactModuleInfo(
                            reactModule.name,
                            moduleClass.name,
                            true,
                            reactModule.needsEagerInit,
                            true,
                        )
                }
                MapInfoProvider(reactModuleInfoMap, 0)
            }
        }

    /**
     * Only types 4, 6 and 7 supply view managers of their own; every other type defers to the
     * BaseReactPackage default.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        when (type) {
            4 -> {
                val dummyLayout = ScreenDummyLayoutHelper()
                dummyLayout.f = LayoutCategory.DEFAULT
                dummyLayout.g = WeakReference(reactContext)
                // A missing native library is swallowed, so the view managers below are still
                // returned when it cannot be loaded.
                try {
                    System.loadLibrary("react_codegen_rnscreens")
                } catch (e: UnsatisfiedLinkError) {
                    // ignored when the library is not present
                }
                // Each type-4 call makes a new helper and replaces the shared static reference
                // with it. The helper is then registered for lifecycle events of this context, so
                // it stays reachable from the context even though the static reference is weak.
                ScreenDummyLayoutHelper.k = WeakReference(dummyLayout)
                dummyLayout.b(reactContext)
                reactContext.addLifecycleEventListener(dummyLayout)

                // The same listener instance is registered on each context that reaches this
                // branch.
                reactContext.addLifecycleEventListener(InsetsLifecycleListener.instance)

                // Returns nineteen managers. The SafeAreaViewManager here is the rnscreens one,
                // which is why the safe-area-context version in type 7 is written with its full
                // package name.
                return listOf<ViewManager<*, *>>(
                    ScreenContainerViewManager(),
                    ScreenViewManager(),
                    ModalScreenViewManager(),
                    ScreenStackViewManager(),
                    ScreenStackHeaderConfigViewManager(),
                    ScreenStackHeaderSubviewManager(),
                    SearchBarManager(),
                    ScreenFooterManager(),
                    ScreenContentWrapperManager(),
                    TabsHostViewManager(),
                    TabsScreenViewManager(),
                    SafeAreaViewManager(),
                    StackHostViewManager(),
                    StackScreenViewManager(),
                    ScrollViewMarkerViewManager(),
                    StackHeaderConfigViewManager(),
                    StackHeaderSubviewViewManager(),
                    FormSheetHostViewManager(),
                    FormSheetContentWrapperViewManager(),
                )
            }
            // Pairs with the else branch of getModule, which supplies the module for this library.
            7 -> {
                return listOf<ViewManager<*, *>>(
                    SafeAreaProviderManager(),
                    com.th3rdwave.safeareacontext.SafeAreaViewManager(),
                )
            }
            // These views go with the KeyboardController and StatusBarManager modules that
            // getModule returns for type 6.
            6 -> {
                return listOf<ViewManager<*, *>>(
                    KeyboardControllerViewManager(),
                    KeyboardGestureAreaViewManager(),
                    OverKeyboardViewManager(),
                    KeyboardBackgroundViewManager(),
                    ClippingScrollViewDecoratorViewManager(),
                    KeyboardToolbarGroupViewManager(),
                )
            }
            else -> return super.createViewManagers(reactContext)
        }
    }
}
