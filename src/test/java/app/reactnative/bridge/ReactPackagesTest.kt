/*
 * Checks the React Native packages: each package's getModule serves exactly the module names
 * listed for it, returning null for unknown names, and its module-info provider names nothing
 * else. Separately, the 19 ModuleInfoProvider indexes are checked for the combined set of names,
 * key–name agreement and the eager-init and override flags.
 */
package app.reactnative.bridge

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.jalderix.nitro.image.NitroImagePackage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import solsara.NativeModulePackage

@RunWith(RobolectricTestRunner::class)
class ReactPackagesTest {
    /**
     * One React context built on the Robolectric application, shared by every getModule call.
     */
    private val context = ReactApplicationContext(RuntimeEnvironment.getApplication())

    /**
     * Asserts each listed name is served under that name and an unknown name gives null. Every
     * info key must be among names, so a call with no names, like NitroImagePackage below,
     * requires an empty info map.
     */
    private fun served(pkg: BaseReactPackage, vararg names: String) {
        for (name in names) assertEquals(name, pkg.getModule(name, context)!!.name)
        assertNull(pkg.getModule("NoSuchModule", context))
        // The module infos name only modules the package serves.
        for (name in pkg.reactModuleInfoProvider.reactModuleInfos.keys) assertTrue(name, name in names)
    }

    @Test
    fun eachPackageServesItsOwnModules() {
        served(ReactModulePackage(0), "RNPermissions")
        served(ReactModulePackage(1), "RNDatePicker")
        served(ReactModulePackage(2), "RNShare")
        served(ReactModulePackage(3), "ImagePicker")
        served(ReactModulePackage(4), "RNCImageEditor")
        served(ReactModulePackage(5), "RNCNetInfo")
        served(ReactModulePackage(6), "RNCWebViewModule")
        served(ReactModulePackage(7), "RNSentry", "RNSentryReplayMask", "RNSentryReplayUnmask")
        served(ReactModulePackage(8), "RNBootSplash")
        served(ReactModulePackage(9), "RNLocalize")
        served(NativeModulePackage(0), "OneSignal")
        served(NativeModulePackage(1), "RNCConfigModule")
        served(NativeModulePackage(2), "NitroModules")
        served(NativeModulePackage(3), "ReactNativeBlobUtil")
        served(NativeModulePackage(4), "RNSModule")
        served(NativeModulePackage(5), "RNDocumentPicker")
        served(NativeModulePackage(6), "KeyboardController", "StatusBarManager")
        served(NativeModulePackage(7), "RNCSafeAreaContext")
        served(NitroImagePackage())
    }

    @Test
    fun moduleInfoMaps() {
        // Entries from providers 0 through 18 in order; a name given by two providers appears
        // twice, which the set comparison below ignores.
        val infos = (0..18).flatMap { ModuleInfoProvider(it).reactModuleInfos.entries }
        // Each info is filed under its own module name.
        for ((key, info) in infos) assertEquals(key, info.name)
        assertEquals(
            setOf(
                "RNPermissions", "GarladorBridgeLibrary", "RNShare", "NitroModules", "RNGestureHandlerModule",
                "ReactNativeBlobUtil", "RNSModule", "ImagePicker", "RNCNetInfo", "RNCWebViewModule",
                "RNDocumentPicker", "RNSentry", "RNSentryReplayMask", "RNSentryReplayUnmask", "KeyboardController",
                "StatusBarManager", "RNBootSplash", "RNLocalize",
            ),
            infos.map { it.key }.toSet(),
        )
        // Only these two ask for eager init, in provider order.
        assertEquals(listOf("RNPermissions", "RNLocalize"), infos.filter { it.value.needsEagerInit }.map { it.key })
        // Only StatusBarManager may override among these providers, even though RNCImageEditor's
        // own info below sets the flag; RNCImageEditor is not in the providers' set at all.
        assertEquals(listOf("StatusBarManager"), infos.filter { it.value.canOverrideExistingModule }.map { it.key })

        // Built from the modules' @ReactModule annotations.
        val editor = ReactModulePackage(4).reactModuleInfoProvider.reactModuleInfos["RNCImageEditor"]!!
        assertTrue(editor.canOverrideExistingModule)
        assertFalse(editor.isTurboModule)
        val safeArea = NativeModulePackage(7).reactModuleInfoProvider.reactModuleInfos["RNCSafeAreaContext"]!!
        // The package's info records the module's fully qualified class name.
        assertEquals("com.th3rdwave.safeareacontext.SafeAreaContextModule", safeArea.className)
    }
}
