/*
 * Packs several unrelated roles into one class, and the constructor chooses which one through
 * kind. The roles are a lazily created singleton that queues IPC requests on a replaceable
 * connection, a bounded newest-first queue, a replaying supplier, an audio encoder settings
 * resolver, a per-id factory for camera use-case components, a coroutine launcher for a completer,
 * and a holder of frame-time histograms. The untyped fields first, second, third and number mean
 * something different for each kind. A method therefore works only on instances built by its
 * matching constructor, and otherwise fails on a cast or a null assertion. get() branches on kind,
 * and its component branch branches again on the provider id kept in number.
 */
package app.messenger

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Rational
import android.util.SparseIntArray
import androidx.camera.camera2.adapter.`CameraControlAdapter$getCameraCapturePipelineAsync$$inlined$future$1$1`
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk
import androidx.camera.camera2.compat.quirk.UseTorchAsFlashQuirk
import androidx.camera.core.impl.Timebase
import app.camera.CameraConfigHolder
import app.camera.CameraPropertiesSource
import app.camera.CameraWorkerThreads
import app.camera.CaptureStrategy
import app.camera.RequestController
import app.camera.RequestListenerHub
import app.camera.SurfaceSessionManager
import app.camera.UseCaseSession
import app.camera.VideoUsageTracker
import app.camera2.CameraDispatcher
import app.camera2.ImageProxy
import app.codec.MultiFactory
import app.crashreporting.CrashReportTask
import audio.AudioSpecification
import audiosettings.AudioInputSettings
import camera.internal.QuirkSet
import cameraadapter.CameraInfoHelper
import cameraadapter.CameraStateRelay
import cameraadapter.CaptureAdapter
import cameraadapter.GraphHandle
import cameraadapter.MeteringRegionConverter
import characteristics.CharacteristicsSource
import checks.Checks
import app.futures.FutureResolver
import inject.InstanceProvider
import logging.Logger
import metadata.CameraMetadataView
import metrics.FrameMetricsListener
import quirks.QuirksHolder
import surface.SurfaceCloseWorkaround
import app.tasks.PendingTask
import usecase.CameraAppComponent
import usecase.CameraComponentImpl
import usecase.GraphContext
import usecase.ModuleCallback
import usecase.UseCaseComponentImpl
import usecase.UseCaseModule
import workarounds.CaptureStateHelper
import workarounds.FlashTorchPolicy
import workarounds.NoOpWorkarounds
import workarounds.SurfaceWorkaround
import zoom.ZoomRatioCalculator
import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.ArrayDeque
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.function.Consumer
import java.util.function.Supplier
import javax.inject.Provider

class CameraComponentFactory : FutureResolver, androidx.core.util.Supplier<Any?>, InstanceProvider {
  /**
   * Set once by the constructor. It decides how the untyped fields below are read, so every method
   * assumes the kind it was written for.
   */
  @JvmField val kind: Int
  @JvmField var first: Any? = null
  @JvmField var second: Any? = null
  @JvmField var third: Any? = null
  @JvmField var number: Int = 0

  constructor() {
    kind = 3
  }

  companion object {
    @JvmField var instance: CameraComponentFactory? = null
    @JvmField var handlerThread: HandlerThread? = null
    @JvmField var handler: Handler? = null

    @JvmStatic
    fun incrementHistogramBucket(array: SparseIntArray?, timeNs: Long) {
      if (array != null) {
        val bucketTimeMs = ((500000L + timeNs) / 1000000L).toInt()
        if (timeNs >= 0L) {
          array.put(bucketTimeMs, array.get(bucketTimeMs) + 1)
        }
      }
    }

    @JvmStatic
    @Synchronized
    fun getInstance(context: Context): CameraComponentFactory {
      if (instance == null) {
        instance = CameraComponentFactory(
          context,
          Executors.unconfigurableScheduledExecutorService(
            Executors.newScheduledThreadPool(1, NamedThreadFactory("MessengerIpcClient"))
          )
        )
      }
      return instance!!
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun removeLastItem(): Any? = synchronized(second!!) { (first as ArrayDeque<Any?>).removeLast() }

  // Once the queue is full the oldest item is evicted, and closed when a listener is set.
  @Suppress("UNCHECKED_CAST")
  @Throws(Exception::class)
  fun offerItem(item: Any?) {
    // Eviction and insertion happen under one lock, so the size check cannot go stale between
    // them. Calling removeLastItem here takes the same monitor again, which Java monitors allow.
    // With capacity 2, queue [b, a] and offer c, a is removed and the queue becomes [c, b].
    val evicted = synchronized(second!!) {
      val removed = if ((first as ArrayDeque<Any?>).size >= number) removeLastItem() else null
      (first as ArrayDeque<Any?>).addFirst(item)
      removed
    }
    // The evicted item is closed outside the lock, so a slow close does not block other producers.
    if (third as CrashReportTask? != null && evicted != null) {
      (evicted as ImageProxy).close()
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun isQueueEmpty(): Boolean = synchronized(second!!) { (first as ArrayDeque<Any?>).isEmpty() }

  @Synchronized
  fun enqueue(job: IpcRequest): PendingTask {
    if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
      "Queueing " + job.toString()
    }
    if (!(third as IpcConnection).trySend(job)) {
      val connection = IpcConnection(this)
      third = connection
      connection.trySend(job)
    }
    return job.completion.task
  }

  // Kind 4 hands out supplied values by position, kind 5 builds an audio encoder config and
  // the remaining kinds resolve camera components by provider id.
  @Suppress("UNCHECKED_CAST")
  override fun get(): Any? {
    when (kind) {
      // Replays values in the order they were first produced. While the cursor is inside the
      // recorded list, the stored value is returned. Past the end, the supplier is asked, and its
      // result is recorded and returned. Starting empty, the first call asks the supplier and
      // leaves the list as [v0] with the cursor at 1.
      4 -> {
        val position = number
        val values = first as ArrayList<Any?>
        val value: Any?
        if (position < values.size) {
          value = values[number++]
        } else {
          value = (second as Supplier<*>).get()
          values.add(value)
          number++
        }
        return value
      }
      5 -> {
        Logger.log("AudioEncCfgDefaultRslvr")
        val settings = third as AudioInputSettings
        val channelCount = settings.channelCount
        val sampleRate = settings.sampleRate
        // The bitrate scales a 156,000 base by channels / 2 and by sampleRate / 48,000. Mono at
        // 44,100 Hz gives 156,000 × 0.5 = 78,000, then 78,000 × 0.91875 = 71,662.5, which
        // truncates to 71,662. Stereo at 48,000 Hz keeps 156,000.
        val channelRatio = Rational(channelCount, 2)
        val sampleRateRatio = Rational(sampleRate, 48000)
        val scaledBitrate = channelRatio.toDouble() * 156000
        val bitrate = (sampleRateRatio.toDouble() * scaledBitrate).toInt()
        Logger.verbose("AudioConfigUtil")
        Logger.log("AudioConfigUtil")
        val builder = MultiFactory(6)
        builder.sixth = -1
        val mimeType = first as String?
        if (mimeType == null) {
          throw NullPointerException("Null mimeType")
        }
        builder.first = mimeType
        // Overwrites the -1 set above with the profile passed to the audio constructor.
        builder.sixth = number
        builder.fifth = Timebase.UPTIME
        builder.seventh = channelCount
        builder.third = settings.captureSampleRate
        builder.second = sampleRate
        builder.fourth = bitrate
        return builder.buildAudioSettings()
      }
      else -> {
        val appComponent = first as CameraAppComponent?
        val useCaseComponent = third as UseCaseComponentImpl?
        val cameraComponent = second as CameraComponentImpl?
        val providerId = number
        val value: Any?
        when (providerId) {
          0 -> {
            val graphContext = useCaseComponent!!.graphContextProvider.get() as GraphContext
            val threads = cameraComponent!!.threadsProvider.get() as CameraWorkerThreads
            if (useCaseComponent.optionalProvider.get() != null) {
              throw ClassCastException()
            }
            val requestController = useCaseComponent.requestControllerProvider.get() as RequestController
            val controlsProvider = useCaseComponent.controlsProvider
            val adapterProvider = useCaseComponent.adapterProvider
            val surfaceProvider = useCaseComponent.surfaceProvider
            value = UseCaseSession(graphContext, threads, requestController, controlsProvider, adapterProvider, surfaceProvider)
          }
          1 -> {
            val module: UseCaseModule = useCaseComponent!!.module
            val stateRelay = cameraComponent!!.cameraStateProvider.get() as CameraStateRelay
            Logger.verbose("CXCP")
            val firstCallback = ModuleCallback(module, 0)
            val secondCallback = ModuleCallback(module, 1)
            val graphHandle: GraphHandle = module.graphHandle
            value = GraphContext(firstCallback, stateRelay, graphHandle, secondCallback)
          }
          // This id always yields null.
          2 -> {
            value = null
          }
          3 -> {
            val sessionProvider = useCaseComponent!!.sessionProvider
            val threads = cameraComponent!!.threadsProvider.get() as CameraWorkerThreads
            value = SurfaceSessionManager(sessionProvider, threads)
          }
          4 -> {
            value = androidx.camera.camera2.impl.g_2(
              useCaseComponent!!.surfaceProvider, useCaseComponent.requestProvider,
              useCaseComponent.graphContextProvider.get() as GraphContext, useCaseComponent.controlsProvider,
              cameraComponent!!.threadsProvider.get() as CameraWorkerThreads,
              appComponent!!.cameraConfig.dispatcher as CameraDispatcher
            )
          }
          5 -> {
            val implProvider: Provider<*> = useCaseComponent!!.capturePipelineImplProvider
            val torchCorrectionProvider: Provider<*> = useCaseComponent.capturePipelineTorchCorrectionProvider
            // The flag read here picks the torch-correction provider over the plain implementation
            // provider. Only the chosen provider is invoked.
            if (androidx.camera.camera2.compat.workaround.a_2.f) {
              value = torchCorrectionProvider.get() as CaptureStrategy
            } else {
              value = implProvider.get() as CaptureStrategy
            }
          }
          6 -> {
            val meteringConverter = useCaseComponent!!.meteringConverterProvider.get() as MeteringRegionConverter
            val cameraControl = cameraComponent!!.cameraControlProvider.get() as androidx.camera.camera2.impl.c_2
            val requestListener = cameraComponent.requestListenerProvider.get() as RequestListenerHub
            val videoUsage = cameraComponent.videoUsageProvider.get() as VideoUsageTracker
            val threads = cameraComponent.threadsProvider.get() as CameraWorkerThreads
            val properties = cameraComponent.propertiesProvider.get() as CameraPropertiesSource
            val quirksHolder = cameraComponent.quirksProvider.get() as QuirksHolder
            val cameraMetadata: CameraMetadataView = cameraComponent.metadataModule.provideMetadata()
            val zoomCalculator = cameraComponent.zoomCalculatorProvider.get() as ZoomRatioCalculator
            // The torch-as-flash quirk selects a policy built from the quirks, metadata and zoom
            // calculator. Without that quirk, the shared no-op default is used.
            val flashPolicy: FlashTorchPolicy =
              if (quirksHolder.quirks().contains(UseTorchAsFlashQuirk::class.java))
                androidx.camera.camera2.compat.workaround.b_2(quirksHolder, cameraMetadata, zoomCalculator)
              else NoOpWorkarounds.defaultFlashPolicy
            val cameraConfig = cameraComponent.configProvider.get() as CameraConfigHolder
            val requestProvider = useCaseComponent.requestProvider
            val graphContext = useCaseComponent.graphContextProvider.get() as GraphContext
            value = androidx.camera.camera2.impl.a_2(
              meteringConverter,
              cameraControl,
              requestListener,
              videoUsage,
              threads,
              properties,
              flashPolicy,
              cameraConfig,
              requestProvider,
              graphContext,
            )
          }
          7 -> {
            val cameraConfig = cameraComponent!!.configProvider.get() as CameraConfigHolder
            val graphContext = useCaseComponent!!.graphContextProvider.get() as GraphContext
            val cameraInfo = cameraComponent.cameraInfoProvider.get() as CameraInfoHelper
            val threads = cameraComponent.threadsProvider.get() as CameraWorkerThreads
            val stateHelper: CaptureStateHelper = cameraComponent.stateHelper()
            value = MeteringRegionConverter(cameraConfig, graphContext, cameraInfo, threads, stateHelper)
          }
          8 -> {
            val graphContext = useCaseComponent!!.graphContextProvider.get() as GraphContext
            val stateHelper: CaptureStateHelper = cameraComponent!!.stateHelper()
            value = androidx.camera.camera2.impl.h_2(graphContext, stateHelper)
          }
          9 -> {
            value = androidx.camera.camera2.compat.workaround.a_2(
              cameraComponent!!.configProvider.get() as CameraConfigHolder,
              useCaseComponent!!.capturePipelineImplProvider,
              cameraComponent.threadsProvider.get() as CameraWorkerThreads,
              cameraComponent.requestListenerProvider.get() as RequestListenerHub
            )
          }
          10 -> {
            val threads = cameraComponent!!.threadsProvider.get() as CameraWorkerThreads
            val characteristics = appComponent!!.cameraConfig.characteristics as CharacteristicsSource
            Checks.checkPresent(characteristics)
            val quirksHolder = cameraComponent.quirksProvider.get() as QuirksHolder
            val quirks: QuirkSet = quirksHolder.quirks()
            // Any one of the three listed quirks is enough to get a new SurfaceCloseWorkaround.
            // Only when all three are absent is the shared no-op default reused.
            val surfaceWorkaround: SurfaceWorkaround =
              if (!quirks.contains(ConfigureSurfaceToSecondarySessionFailQuirk::class.java)
                && !quirks.contains(PreviewOrientationIncorrectQuirk::class.java)
                && !quirks.contains(TextureViewIsClosedQuirk::class.java)) NoOpWorkarounds.defaultSurfaceWorkaround
              else SurfaceCloseWorkaround()
            val adapter = useCaseComponent!!.adapterProvider.get() as androidx.camera.camera2.adapter.e_2
            value = androidx.camera.camera2.impl.i(threads, characteristics, surfaceWorkaround, adapter)
          }
          11 -> {
            value = useCaseComponent!!.module.boundValue
          }
          else -> {
            // Unknown ids fail fast, and the error carries the id so the bad mapping can be found.
            throw AssertionError(providerId)
          }
        }
        return value
      }
    }
  }

  override fun attachCompleter(completer: androidx.concurrent.futures.b_2<Any?>): Any? {
    // Launches in the scope stored by the kind-6 constructor, passing the completer together with
    // the stored session, number and adapter. The launched Job is returned.
    return (first as CoroutineScope).launch(
      block = `CameraControlAdapter$getCameraCapturePipelineAsync$$inlined$future$1$1`(
        completer, null, second as UseCaseSession, number, third as CaptureAdapter
      )
    )
  }

  constructor(scope: CoroutineScope?, session: UseCaseSession?, number: Int, adapter: CaptureAdapter?) {
    kind = 6
    this.first = scope
    this.second = session
    this.number = number
    this.third = adapter
  }

  constructor(context: Context, executor: ScheduledExecutorService?) {
    kind = 0
    // The connection is created with this before the executor and context are assigned, so the
    // connection must not read those fields during construction.
    third = IpcConnection(this)
    number = 1
    second = executor
    first = context.applicationContext
  }

  constructor(mimeType: String, profile: Int, audioSpec: AudioSpecification, settings: AudioInputSettings?) {
    kind = 5
    first = mimeType
    number = profile
    second = audioSpec
    third = settings
  }

  constructor(capacity: Int, listener: CrashReportTask?) {
    kind = 2
    // A private object used only as the queue lock, kept apart from the instance monitor that
    // enqueue uses.
    second = Any()
    number = capacity
    // The number field doubles as the eviction threshold that offerItem checks.
    first = ArrayDeque<Any?>(capacity)
    third = listener
  }

  constructor(supplier: Supplier<*>?, consumer: Consumer<*>?) {
    kind = 4
    first = ArrayList<Any?>()
    second = supplier
    third = consumer
  }

  /**
   * The provider id is stored in number and read by get() to choose which component to build.
   */
  constructor(
    appComponent: CameraAppComponent?,
    cameraComponent: CameraComponentImpl?,
    useCaseComponent: UseCaseComponentImpl?,
    providerId: Int
  ) {
    kind = 7
    first = appComponent
    second = cameraComponent
    third = useCaseComponent
    number = providerId
  }

  constructor(number: Int) {
    kind = 1
    // Nine histogram slots, all starting null. The metrics listener receives this instance before
    // number is assigned.
    first = arrayOfNulls<SparseIntArray>(9)
    second = ArrayList<Any?>()
    third = FrameMetricsListener(this)
    this.number = number
  }
}
