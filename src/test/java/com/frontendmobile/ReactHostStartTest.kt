package com.frontendmobile

import app.core.RadialGradientHost
import app.reactnative.bridge.ReactModulePackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.uimanager.ViewManager
import com.garlador.bridge.GarladorBridgeLibraryPackage
import com.jalderix.nitro.camera.G0_2
import com.jalderix.nitro.image.NitroImagePackage
import com.reactnativecommunity.webview.RNCWebViewManager
import com.swmansion.rnscreens.ScreenViewManager
import hosting.ReactHostCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import solsara.NativeModulePackage

@RunWith(RobolectricTestRunner::class)
class ReactHostStartTest {
    @Test
    fun theStartBuildsTheReactHostWithItsWholePackageList() {
        ReactHostCache.reactHost = null
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val host = app.lazyReactHost.value as ReactHostImpl
        assertSame(host, ReactHostCache.reactHost)
        assertEquals("index", host.delegate.jsMainModulePath)

        val packages = host.delegate.reactPackages
        assertEquals(39, packages.size)
        assertEquals((0..9).toList(), packages.filterIsInstance<ReactModulePackage>().map { it.variant }.sorted())
        assertEquals((0..7).toList(), packages.filterIsInstance<NativeModulePackage>().map { it.type }.sorted())
        for (kind in listOf(GarladorBridgeLibraryPackage::class, NitroImagePackage::class, G0_2::class)) {
            assertEquals(kind.simpleName, 1, packages.count { kind.isInstance(it) })
        }

        // The view-manager registry over the host's packages finds each manager by its name.
        val registry = RadialGradientHost(packages, ReactApplicationContext(app), HashMap<String, ViewManager<*, *>>(), null)
        assertTrue(registry.getViewManager("RNCWebViewManager") is RNCWebViewManager)
        assertTrue(registry.getViewManager("ScreenViewManager") is ScreenViewManager)
        assertNull(registry.getViewManager("NoSuchView"))
        val names = registry.getAllViewManagerNames()
        assertTrue(names.containsAll(listOf("DatePickerManager", "RNSentryReplayMask", "SafeAreaProviderManager", "KeyboardControllerViewManager")))
    }
}
