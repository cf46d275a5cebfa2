/*
 * Builds a fresh DispatchAdapter around each target in turn and checks what the call leaves on
 * that target. The targets are a React Native breadcrumb map, a WebView permission handler, a
 * tracer and a scope cache observer. The adapter itself holds nothing between calls here. Whatever
 * carries over, such as the screen on the scope or the tracer's finish state, lives on the objects
 * passed in, which is why those objects are reused across calls.
 */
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
import io.sentry.q2_2
import io.sentry.s2_2
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies Android classes such as Uri and PermissionRequest on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class DispatchAdapterTest {
    /** A React Native breadcrumb lands on the scope: unknown level is INFO, no origin is "react-native", navigation sets the screen. */
    @Test
    fun reactNativeBreadcrumb() {
        val scope = S_2()
        // The null "from" entry is expected to be left out, so only "to" reaches the breadcrumb
        // data.
        val data = WritableNativeMap().apply { put("to", "Home"); put("from", null) }
        val crumb = WritableNativeMap().apply {
            put("message", "opened"); put("category", "navigation"); put("level", "verbose"); put("data", data)
        }
        // The same scope is passed to both calls, so the second call can be checked for leaving
        // the first call's screen in place.
        DispatchAdapter(0, crumb).g(scope)
        val added = scope.z().single()
        assertEquals(listOf("opened", "navigation", "react-native", SentryLevel.INFO), listOf(added.d, added.g, added.h, added.i))
        assertEquals(mapOf("to" to "Home"), added.data)
        assertEquals("Home", scope.N())

        // This crumb has no category and no data, so nothing in it can name a screen. Its level
        // and origin are given explicitly and are expected back as given, with "warning" mapping
        // to WARNING.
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
        // CAMERA is granted and RECORD_AUDIO denied, so of the two resources the page asked for,
        // only video capture is expected to reach grant. The request is also expected to be
        // cleared from the handler afterwards.
        val done = DispatchAdapter(0, handler).onRequestPermissionsResult(
            1,
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
            intArrayOf(PERMISSION_GRANTED, PERMISSION_DENIED),
        )
        assertArrayEquals(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted)
        assertNull(handler.permissionRequest)
        // The call answers false here, with location still pending and asked for again below.
        assertFalse(done)
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), handler.requested)
    }

    /** With an idle timeout and wait-for-children, the tracer finishes only once every child has; without one, only while finishing. */
    @Test
    fun tracerFinishesAfterItsChildren() {
        val child = s2_2()
        val tracer = q2_2().apply { r.g = 3000L; r.f = true; c.add(child) }
        // The first call comes before the child is flagged, so no finish may be scheduled yet.
        // Each call uses a new adapter, so the outcome rests on the tracer and the child alone.
        DispatchAdapter(0, tracer).a(child)
        assertFalse(tracer.finishScheduled)
        child.f = true
        DispatchAdapter(0, tracer).a(child)
        assertTrue(tracer.finishScheduled)

        // This is a default tracer, without the two settings above. Flagging the child is not
        // enough to finish it; only flagging the tracer itself changes that.
        val plain = q2_2()
        DispatchAdapter(0, plain).a(child)
        assertFalse(plain.finished)
        plain.f.a = true
        DispatchAdapter(0, plain).a(child)
        assertTrue(plain.finished)
    }

    /** The breadcrumbs queue is file-backed under the cache dir, and in memory without one. */
    @Test
    fun scopeCacheQueue() {
        val observer = io.sentry.cache.f_2()
        assertTrue(DispatchAdapter(20, observer).d() is io.sentry.cache.tape.b_2)
        observer.a.cacheDirPath = Files.createTempDirectory("sentry").toString()
        val queue = DispatchAdapter(20, observer).d() as io.sentry.cache.tape.d_2
        // For a cache dir D the file is D/.scope-cache/breadcrumbs.json. The open file is closed
        // before D is deleted so the delete is not blocked.
        assertEquals(File(observer.a.cacheDirPath, ".scope-cache/breadcrumbs.json"), queue.file.file)
        queue.file.raf.close()
        File(observer.a.cacheDirPath!!).deleteRecursively()
    }
}
