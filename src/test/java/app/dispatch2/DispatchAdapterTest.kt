package app.dispatch2

import android.Manifest
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.webkit.PermissionRequest
import app.webview.WebPermissionsHandler
import com.facebook.react.bridge.WritableNativeMap
import io.sentry.S_2
import io.sentry.SentryLevel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchAdapterTest {
    /** A React Native breadcrumb lands on the scope: unknown level is INFO, no origin is "react-native", navigation sets the screen. */
    @Test
    fun reactNativeBreadcrumb() {
        val scope = S_2()
        val data = WritableNativeMap().apply { put("to", "Home"); put("from", null) }
        val crumb = WritableNativeMap().apply {
            put("message", "opened"); put("category", "navigation"); put("level", "verbose"); put("data", data)
        }
        DispatchAdapter(0, crumb).g(scope)
        val added = scope.z().single()
        assertEquals(listOf("opened", "navigation", "react-native", SentryLevel.INFO), listOf(added.d, added.g, added.h, added.i))
        assertEquals(mapOf("to" to "Home"), added.data)
        assertEquals("Home", scope.N())

        DispatchAdapter(0, WritableNativeMap().apply { put("level", "warning"); put("origin", "js") }).g(scope)
        assertEquals(listOf(SentryLevel.WARNING, "js"), scope.z().last().let { listOf(it.i, it.h) })
        assertEquals("Home", scope.N())
    }

    /** The WebView request gets the granted resources only; permissions still pending are asked again. */
    @Test
    fun webViewPermissionResult() {
        var granted: Array<String>? = null
        val request = object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.parse("https://example.test")
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE)
            override fun grant(resources: Array<String>) { granted = resources }
            override fun deny() {}
        }
        val handler = WebPermissionsHandler().apply {
            requestingPermissions = true
            permissionRequest = request
            grantedResources = ArrayList()
            pendingPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        val done = DispatchAdapter(0, handler).onRequestPermissionsResult(
            1,
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
            intArrayOf(PERMISSION_GRANTED, PERMISSION_DENIED),
        )
        assertArrayEquals(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted)
        assertNull(handler.permissionRequest)
        assertFalse(done)
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), handler.requested)
    }
}
