/*
 * Covers behaviours of CameraComponentFactory, each reached with different constructor arguments
 * or through getInstance. These are an audio encoder config, a shared IPC client, a bounded image
 * queue, a replaying supplier, and a provider that picks surface workarounds from camera quirks. A
 * static histogram helper is checked alongside the supplier.
 */
package app.messenger

import android.util.SparseIntArray
import androidx.camera.camera2.adapter.e_2
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk
import androidx.camera.camera2.compat.quirk.UseTorchAsFlashQuirk
import androidx.camera.camera2.impl.i
import app.camera.CameraWorkerThreads
import app.camera2.ImageProxy
import app.crashreporting.CrashReportTask
import audio.AudioSpecification
import audiosettings.AudioInputSettings
import camera.internal.QuirkSet
import characteristics.CharacteristicsSource
import encoder.AudioSettings
import kotlinx.coroutines.Dispatchers
import metadata.CameraMetadataView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import quirks.QuirksHolder
import surface.SurfaceCloseWorkaround
import usecase.CameraAppComponent
import usecase.CameraComponentImpl
import usecase.UseCaseComponentImpl
import usecase.UseCaseModule
import workarounds.CaptureStateHelper
import workarounds.NoOpWorkarounds
import java.util.concurrent.Callable
import java.util.concurrent.ScheduledExecutorService
import java.util.function.Supplier
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class CameraComponentFactoryTest {
    private fun audio(mime: String, profile: Int, channels: Int, rate: Int) =
        CameraComponentFactory(mime, profile, AudioSpecification(), AudioInputSettings(channels, rate, rate)).get()
            as AudioSettings

    @Test
    fun audioEncoderConfigScalesTheBitrateAndRejectsAacWithoutProfile() {
        // Opus with two channels at 48 kHz gives 156 000. The AAC case below fits that figure
        // scaled by channels and rate: 156 000 × 1/2 × 44 100/48 000 = 71 662.5, kept as 71 662.
        assertEquals(156_000, audio("audio/opus", 0, 2, 48_000).bitrate)
        val mono = audio("audio/mp4a-latm", 2, 1, 44_100)
        assertEquals(71_662, mono.bitrate)
        assertEquals(2, mono.profile)
        assertEquals(44_100, mono.encodeSampleRate)
        // AAC needs a profile, and -1 is expected to be refused with IllegalArgumentException.
        val error = runCatching { audio("audio/mp4a-latm", -1, 2, 48_000) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
    }

    @Test
    fun ipcClientIsOneInstanceOnANamedThreadAndHandsBackTheRequestsTask() {
        val client = CameraComponentFactory.getInstance(RuntimeEnvironment.getApplication())
        assertSame(client, CameraComponentFactory.getInstance(RuntimeEnvironment.getApplication()))
        // client.second is expected to be a scheduled executor, and the callable reports the name
        // of the thread it runs on.
        val name = (client.second as ScheduledExecutorService).submit(Callable { Thread.currentThread().name }).get()
        assertEquals("MessengerIpcClient", name)
        val request = IpcRequest()
        // enqueue must hand back the task of the request's own completion and leave the request
        // pending on the connection.
        assertSame(request.completion.task, client.enqueue(request))
        assertTrue(request in (client.third as IpcConnection).pending)
    }

    /**
     * Records whether the queue closed it.
     */
    private class Image : ImageProxy {
        var closed = false
        override val planes = emptyArray<ImageProxy.Plane>()
        override fun close() { closed = true }
    }

    @Test
    fun boundedQueueEvictsTheOldestAndClosesItOnlyWithAListener() {
        val images = List(4) { Image() }
        // Trace: quiet holds one item and has no listener, so offering images 0 then 1 drops 0
        // without closing it. closing holds two and has a listener, so offering 2, 3 and then 1
        // drops 2 and closes it. Only image 2 ends up closed, and quiet still holds image 1.
        val quiet = CameraComponentFactory(1, null)
        quiet.offerItem(images[0])
        quiet.offerItem(images[1])
        val closing = CameraComponentFactory(2, CrashReportTask(0))
        for (image in images.subList(2, 4) + images[1]) closing.offerItem(image)
        assertEquals(listOf(false, false, true, false), images.map { it.closed })
        assertSame(images[1], quiet.removeLastItem())
        assertTrue(quiet.isQueueEmpty())
    }

    @Test
    fun replayingSupplierFetchesOnlyNewPositionsAndHistogramRoundsToTheMillisecond() {
        var fetched = 0
        val supplier = CameraComponentFactory(Supplier { ++fetched }, null)
        assertEquals(listOf(1, 2, 3), List(3) { supplier.get() })
        // Rewinds to position 1, so the value already fetched there, 2, is replayed. The source is
        // not asked again, so fetched stays 3.
        supplier.number = 1
        assertEquals(2, supplier.get())
        assertEquals(3, fetched)

        val buckets = SparseIntArray()
        // 1 499 999 ns rounds to 1 ms, while 1 500 000 and 2 000 000 both round to 2 ms. -1 adds
        // no bucket, or the size would be 3.
        for (ns in longArrayOf(1_499_999, 1_500_000, 2_000_000, -1)) CameraComponentFactory.incrementHistogramBucket(buckets, ns)
        assertEquals(1, buckets.get(1))
        assertEquals(2, buckets.get(2))
        assertEquals(2, buckets.size())
    }

    @Test
    fun providersPickTheWorkaroundsByTheCameraQuirks() {
        // Builds a camera component whose quirks holder carries the given quirks, and a use case
        // component whose module holds "bound". Every provider the test does not need returns
        // null.
        fun components(vararg quirks: Any): Pair<CameraComponentImpl, UseCaseComponentImpl> {
            val none = Provider<Any?> { null }
            val holder = QuirksHolder(QuirkSet(quirks.toList()))
            val camera = CameraComponentImpl(
                CameraComponentImpl.MetadataModule(object : CameraMetadataView {}), CaptureStateHelper(),
                Provider { CameraWorkerThreads(Dispatchers.Unconfined) }, none, none, none, none, none, Provider { holder }, none, none, none,
            )
            val adapter = e_2(lazyOf(null), lazyOf(null), lazyOf(null))
            val useCase = UseCaseComponentImpl(
                UseCaseModule(cameraadapter.GraphHandle(), "bound"), none, none, none, none, Provider { adapter }, none, none, none,
                none, none, none,
            )
            return camera to useCase
        }
        val app = CameraAppComponent(CameraAppComponent.Config(null, CharacteristicsSource()))
        fun surfaceWorkaround(vararg quirks: Any): Any {
            val (camera, useCase) = components(*quirks)
            return (CameraComponentFactory(app, camera, useCase, 10).get() as i).surfaceWorkaround
        }
        // A quirk unrelated to surfaces leaves the shared default workaround, while
        // TextureViewIsClosedQuirk switches to SurfaceCloseWorkaround.
        assertSame(NoOpWorkarounds.defaultSurfaceWorkaround, surfaceWorkaround(UseTorchAsFlashQuirk()))
        assertTrue(surfaceWorkaround(TextureViewIsClosedQuirk()) is SurfaceCloseWorkaround)
        val (camera, useCase) = components()
        // Built with 11, the same two components give back the use case module's string; built
        // with 12, they fail with an AssertionError.
        assertEquals("bound", CameraComponentFactory(app, camera, useCase, 11).get())
        assertTrue(runCatching { CameraComponentFactory(app, camera, useCase, 12).get() }.exceptionOrNull() is AssertionError)
    }
}
