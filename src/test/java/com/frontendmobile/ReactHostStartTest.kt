/*
 * Checks that starting MainActivity under Robolectric brings up a started surface on the
 * application's own React host, and that this host carries the full package list. The cached host
 * is cleared first, so the activity must create one and cache it. The test then reads the surface
 * back from the activity's content view and compares it with MainApplication.lazyReactHost and
 * ReactHostCache. It checks the package list by count, by the variant or type numbers of each
 * package family, and by single instances of three classes. It then builds a view-manager registry
 * over that list.
 */
package com.frontendmobile

import android.view.ViewGroup
import app.core.RadialGradientHost
import app.reactnative.bridge.ReactModulePackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.garlador.bridge.GarladorBridgeLibraryPackage
import com.jalderix.nitro.camera.G0_2
import com.jalderix.nitro.image.NitroImagePackage
import com.reactnativecommunity.webview.RNCWebViewManager
import com.swmansion.rnscreens.ScreenViewManager
import extensionpackages.ExtensionPackage
import hosting.ReactHostCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import react.host.tasks.AppSurfaceView
import solsara.NativeModulePackage

@RunWith(RobolectricTestRunner::class)
class ReactHostStartTest {
    @Test
    fun theActivityStartsTheSurfaceOnTheAppsReactHostWithItsWholePackageList() {
        // Clearing the process-wide cache makes this start build the host, so the later assertSame
        // against ReactHostCache shows that this activity cached it.
        ReactHostCache.reactHost = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = activity.application as MainApplication
        // The surface view must be the first child of the activity's content frame; any other view
        // there fails the cast.
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AppSurfaceView
        val surface = view.surface
        assertTrue(surface.started)
        assertEquals("Mobile", surface.moduleName)
        assertSame(view, surface.viewRef.get())
        val host = surface.host!!
        // This compares identity, not equality, so a second host built by the lazy would fail
        // here.
        assertSame(app.lazyReactHost.value, host)
        assertSame(host, ReactHostCache.reactHost)
        assertEquals("index", host.delegate.jsMainModulePath)

        val packages = host.delegate.reactPackages
        // 38 in all: 10 ReactModulePackage variants, 8 NativeModulePackage types, 7
        // ExtensionPackage variants and the three single classes below make 28, so 10 more come
        // from other classes.
        assertEquals(38, packages.size)
        // Sorting makes list order irrelevant, while the range 0..9 still demands each variant
        // exactly once; a duplicate or a gap changes the sorted list.
        assertEquals((0..9).toList(), packages.filterIsInstance<ReactModulePackage>().map { it.variant }.sorted())
        assertEquals((0..7).toList(), packages.filterIsInstance<NativeModulePackage>().map { it.type }.sorted())
        assertEquals((0..6).toList(), packages.filterIsInstance<ExtensionPackage>().map { it.variant }.sorted())
        for (kind in listOf(GarladorBridgeLibraryPackage::class, NitroImagePackage::class, G0_2::class)) {
            // The class name is the assertion message, so a failure names the package that is
            // missing or doubled.
            assertEquals(kind.simpleName, 1, packages.count { kind.isInstance(it) })
        }

        // The view-manager registry over the host's packages finds each manager by its name.
        val registry = RadialGradientHost(packages, ReactApplicationContext(app), HashMap<String, ViewManager<*, *>>(), null)
        assertTrue(registry.getViewManager("RNCWebViewManager") is RNCWebViewManager)
        assertTrue(registry.getViewManager("ScreenViewManager") is ScreenViewManager)
        // An unknown name gives null rather than throwing.
        assertNull(registry.getViewManager("NoSuchView"))
        val names = registry.getAllViewManagerNames()
        // containsAll only requires these names to be present; other managers may be listed too.
        assertTrue(names.containsAll(listOf("DatePickerManager", "RNSentryReplayMask", "SafeAreaProviderManager", "KeyboardControllerViewManager")))
    }
}
