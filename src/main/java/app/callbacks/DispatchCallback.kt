package app.callbacks

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.util.Range
import android.util.Size
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.media3.muxer.MuxerException
import app.camera.MultiActionCallback
import app.camera.SwitchingCallback
import app.camera2.AvailabilityListener
import app.camera2.AvailabilityMonitor
import app.camera2.CameraPropertiesImpl
import app.camerainfo.StreamConfig
import app.cameraview.OutputBinding
import app.capability.CapabilityQuery
import app.capability.CapabilityResult
import app.capability.QualityProfile
import app.checks.Checks
import app.codecs.CodecSupport
import app.codecs.RangeSupport
import app.drawing.CanvasRenderer
import app.dynamicrange.DynamicRangeSpec
import app.encoder.EncoderInfoLookup
import app.encoder.EncoderInfoProvider
import app.eventdata.BusEvent
import app.events.EventBus
import app.media.MuxerHolder
import app.mediautil.MediaFormats
import app.metadata.MetadataEntry
import app.quatenex.AnalyticsEventRequest
import app.quatenex.ApiHolder
import app.quatenex.PromotionStep
import app.quatenex.LoginResultHandler
import app.quatenex.QuateNexHandler
import app.quatenex.QuateNexMessage
import app.quatenex.MobileApiClient
import app.quatenex.PromotionSessionState
import app.quatenex.SessionCoordinator
import app.quatenex.SolLogger
import app.quatenex.SolSdkCore
import app.modal.ModalDialogHost
import app.modalevents.RequestCloseHandler
import app.mp4.Mp4Writer
import app.mp4.Track
import app.properties.CameraProperties
import app.session.SessionListener
import app.sorting.IndexedComparator
import app.streams.StreamUseCaseChecker
import com.facebook.react.uimanager.events.EventDispatcher
import com.facebook.react.views.modal.ReactModalHostManager
import com.google.gson.JsonElement
import com.jalderix.nitro.camera.v_2
import com.jalderix.nitro.image.EncodedImageData
import com.jalderix.nitro.image.HybridImageLoaderFactory
import com.jalderix.nitro.image.RawPixelData
import com.garlador.sdk._public.events.SOLEmitEventResult
import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage
import com.garlador.sdk._public.events.SOLQuateNexResult
import com.garlador.sdk._public.events.metadata.IEmitEventResult
import com.garlador.sdk._public.exception.EmitEventFailedException
import com.garlador.sdk._public.exception.LoginFailedException
import com.garlador.sdk.internal._03_services.network_restfull.IEndpoints
import kotlin.jvm.internal.Ref

/**
 * Runs one of several small callbacks, chosen by [caseIndex], on [receiver] with [argument].
 */
@Suppress("UNCHECKED_CAST")
class DispatchCallback(
    val receiver: Any?,
    val caseIndex: Int,
    val argument: Any?,
) : Function0<Any?> {

    /**
     * The promotion argument is not stored. Only the presenter and the URL are kept, and they run
     * as case 9.
     */
    constructor(
        presenter: PromotionSessionState,
        promotion: PromotionMessage,
        url: String,
    ) : this(presenter, 9, url)

    /**
     * Each caseIndex expects its own receiver and argument types, and a mismatch fails with
     * ClassCastException. Side-effect cases return Unit, 25 returns a CapabilityResult, 26 the new
     * track id, 27 a Boolean, and the last case a Range or null.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> (receiver as Regex).matches(argument as CharSequence)
            1 -> {
                (receiver as SwitchingCallback).invoke(argument as androidx.camera.camera2.pipe.compat.a_2)
                Unit
            }
            2 -> {
                (receiver as CameraManager).unregisterAvailabilityCallback(argument as AvailabilityListener)
                Unit
            }
            3 -> {
                val pipeManager = receiver as androidx.camera.camera2.pipe.compat.i
                val monitor = argument as AvailabilityMonitor
                pipeManager.c.unregisterAvailabilityCallback(monitor)
                Unit
            }
            4 -> {
                val cameraManager = receiver as CameraManager
                val monitor = argument as AvailabilityMonitor
                cameraManager.unregisterAvailabilityCallback(monitor)
                Unit
            }
            5 -> {
                val coordinator = receiver as SessionCoordinator
                (coordinator.repository as com.garlador.sdk.internal._03_services.repository.SharedPreferencesRepository).clear()
                coordinator.useCaseSessionEnd.clearSession()
                Unit
            }
            // Cases 6 and 16 behave identically.
            6, 16 -> {
                val handler = receiver as LoginResultHandler
                val error = argument as Throwable
                handler.invoke(Result.failure<Any?>(LoginFailedException(error)))
                Unit
            }
            7 -> {
                // A null receiver means the result is dropped.
                val callback = receiver as Function1<Any?, Any?>?
                val result = argument as IEmitEventResult
                callback?.invoke(Result.success(SOLEmitEventResult(result)))
                Unit
            }
            8 -> {
                val state = receiver as PromotionSessionState
                val message = argument as PromotionMessage
                val core = state.host
                // Without a core, the task is not posted.
                if (core != null) core.runSuspend(null, PromotionStep(core, message, 1))
                Unit
            }
            9 -> {
                val presenter = receiver as PromotionSessionState
                val url = argument as String
                val core = presenter.host
                if (core != null) {
                    // Pending promotions are dropped and visibility is reset before the URL is
                    // parsed. This happens even when the URL then fails to parse or no activity is
                    // available.
                    core.synchronizedTasks.clear()
                    core.promotionShowing = false
                }
                // A parse failure becomes null and is logged rather than thrown.
                val uri = runCatching { Uri.parse(url) }.getOrNull()
                if (uri == null) {
                    SolLogger.logWarning("GarladorPromotionPresenter", "Cannot parse URI: $url")
                } else {
                    val activity = presenter.host?.activityRef?.get() as Activity?
                    if (activity == null) {
                        SolLogger.logWarning("GarladorPromotionPresenter", "No activity for URL: $uri")
                    } else {
                        try {
                            val intent = Intent("android.intent.action.VIEW", uri)
                            // Without a resolving activity, startActivity would throw
                            // ActivityNotFoundException. In that case nothing is started and
                            // nothing is logged.
                            if (intent.resolveActivity(activity.applicationContext.packageManager) != null) {
                                activity.startActivity(intent)
                            }
                        } catch (e: Exception) {
                            SolLogger.logError("GarladorPromotionPresenter", "Failed to open URL: $uri", e)
                        }
                    }
                }
                Unit
            }
            10 -> {
                val callback = receiver as MultiActionCallback
                val error = argument as Throwable
                callback.invoke(Result.failure<Any?>(EmitEventFailedException(error)))
                Unit
            }
            11 -> {
                val request = receiver as AnalyticsEventRequest
                val core = argument as SolSdkCore
                SolLogger.logDebug("Garlador-Analytics", "sending analytics event: " + request.operationCode)
                val holder = core.apiHolderLazy.value as ApiHolder
                val client = holder.api as MobileApiClient
                try {
                    val endpoints: IEndpoints = client.endpoints
                    val tree: JsonElement = MobileApiClient.gson.toJsonTree(request)
                    MobileApiClient.retryCallUntilSuccess(endpoints.analytics(tree))
                } catch (e: Exception) {
                    // Any failure, including a network failure, propagates as an unchecked
                    // RuntimeException.
                    throw RuntimeException(e)
                }
                Unit
            }
            12 -> {
                val handler = receiver as QuateNexHandler
                val result = argument as SOLQuateNexResult
                (handler as SolSdkCore).getQuateNexDelegate()?.mobileSDKDidDisplay(result)
                Unit
            }
            13 -> {
                val boardsRef = receiver as Ref.ObjectRef<*>
                val handler = argument as QuateNexHandler
                val newItems = ArrayList<QuateNexMessage>()
                // Items already held in boardTasks are skipped, so repeated fetches do not add
                // them again.
                for (obj in boardsRef.element as Iterable<*>) {
                    if (!(handler as SolSdkCore).boardTasks.contains(obj as QuateNexMessage)) {
                        newItems.add(obj)
                    }
                }
                val core = handler as SolSdkCore
                core.boardTasks.addAll(newItems)
                // The delegate receives every board held, not only the ones added by this fetch.
                val boards = core.boardTasks.map { (it as QuateNexMessage).settings }
                core.getQuateNexDelegate()?.mobileSDKDidSuccessfullyFetch(boards)
                Unit
            }
            14 -> {
                val handler = receiver as QuateNexHandler
                val error = argument as Throwable
                (handler as SolSdkCore).getQuateNexDelegate()?.mobileSDKDidFailToFetchMissionBoards(error)
                Unit
            }
            15 -> {
                val core = receiver as SolSdkCore
                val result = argument as SOLQuateNexResult
                core.getQuateNexDelegate()?.mobileSDKDidDismiss(result)
                Unit
            }
            17 -> {
                val bus = receiver as EventBus
                val event = argument as BusEvent
                // The listeners are copied under the bus lock and invoked outside it. A listener
                // that subscribes or unsubscribes during dispatch does not affect this pass. A
                // type with no listeners calls nothing.
                val function1List = synchronized(bus) {
                    (bus.listenersByType[event.type] as Map<*, *>?)?.values?.toList() ?: emptyList()
                }
                for (function1 in function1List) {
                    (function1 as Function1<Any?, Any?>).invoke(event)
                }
                Unit
            }
            18 -> {
                CanvasRenderer.draw(receiver as CanvasRenderer, argument as Canvas)
                Unit
            }
            19 -> {
                val dialogHost = receiver as ModalDialogHost
                val backCallback = argument as androidx.activity.k_2
                // Handling back without an onRequestClose listener throws instead of closing
                // silently.
                val listener = dialogHost.onRequestCloseListener
                    ?: throw IllegalStateException("onRequestClose callback must be set if back key is expected to close the modal")
                val handler = listener as RequestCloseHandler
                ReactModalHostManager.b(
                    handler.dispatcher as EventDispatcher,
                    handler.reactContext as com.facebook.react.uimanager.C_2,
                    handler.modalView as ModalDialogHost,
                    backCallback)
                Unit
            }
            20 -> {
                val binding = receiver as OutputBinding
                val output = argument as androidx.camera.core.d_2?
                binding.currentOutput = output
                output?.M(binding.outputTarget)
                Unit
            }
            21 -> {
                (receiver as com.jalderix.nitro.camera.hybrids.outputs.b_2).e = argument as androidx.camera.video.i?
                Unit
            }
            22 -> {
                val cameraSession = receiver as v_2
                val listener = argument as SessionListener
                val provider = cameraSession.a
                // A missing camera throws NullPointerException here.
                val camera = (provider.a.d as androidx.camera.core.b_2?)!!
                camera.n.n.removeAll(SwitchingCallback(18, listener))
                Unit
            }
            23 -> HybridImageLoaderFactory.i(receiver as HybridImageLoaderFactory,
                argument as RawPixelData)
            24 -> HybridImageLoaderFactory.j(receiver as HybridImageLoaderFactory,
                argument as EncodedImageData)
            25 -> {
                val lookup = receiver as EncoderInfoLookup
                val query = argument as CapabilityQuery
                val mime = query.mime
                val cameraInfo = query.cameraInfo
                val encoderInfo = (lookup as EncoderInfoProvider).find(mime)
                // Each failed check returns an empty CapabilityResult early.
                if (encoderInfo == null) return CapabilityResult()
                val dynamicRanges = cameraInfo.getSupportedDynamicRanges()
                if (dynamicRanges.isEmpty()) return CapabilityResult()
                // Dynamic ranges for which the codec reports at least one size for this mime type.
                val set = LinkedHashSet<DynamicRangeSpec>()
                // A dynamic range counts when any codec lists at least one size for this mime
                // type.
                for (entry in (CodecSupport.sizesByDynamicRange.value as Map<DynamicRangeSpec, RangeSupport>).entries) {
                    val key = entry.key
                    val value = entry.value
                    val list = ArrayList<Any?>()
                    for (s in value.sizesByCodec.values) {
                        val set2 = (s as Map<*, *>)[mime] as Set<*>?
                        if (set2 != null) list.addAll(set2)
                    }
                    if (list.isNotEmpty()) set.add(key)
                }
                // Only the ranges that both the camera and a codec support are reported.
                val set3 = dynamicRanges.intersect(set)
                if (set3.isEmpty()) return CapabilityResult()
                val list = cameraInfo.getSupportedResolutions(34)
                val hashSet = list.toHashSet()
                val list2 = QualityProfile.allProfiles().filterIsInstance<QualityProfile>()
                val list3 = ArrayList<Pair<QualityProfile, Size>>()
                for (quality in list2) {
                    var size: Size? = null
                    // For each quality, the first typical size in listed order is taken when the
                    // camera offers it and the encoder accepts its dimensions. Qualities with no
                    // such size are left out.
                    for (o in quality.typicalSizes as Iterable<*>) {
                        val candidate = o as Size
                        if (hashSet.contains(candidate) &&
                            encoderInfo.isSizeSupported(candidate.width, candidate.height)) {
                            size = candidate
                            break
                        }
                    }
                    if (size != null) list3.add(Pair(quality, size))
                }
                val resultMap = list3.toMap()
                // When no quality matched, the result is empty even if dynamic ranges were found.
                if (resultMap.isEmpty()) CapabilityResult() else CapabilityResult(set3, resultMap)
            }
            26 -> {
                val b = receiver as androidx.camera.video.internal.muxer.a_2
                val c1 = argument as MediaFormat
                val c3 = (b.c as MuxerHolder?)!!
                val d1 = c3.muxer as Mp4Writer
                // This fails before any metadata or track is added once the muxer holder is
                // released.
                Checks.checkState(!c3.released)
                try {
                    // The capture frame rate is stored as a metadata entry with its float bits.
                    val captureRate = MediaFormats.getFloat(c1, "capture-rate", -Float.MAX_VALUE)
                    if (captureRate != -Float.MAX_VALUE) {
                        val bits = java.lang.Float.floatToIntBits(captureRate)
                        val bArr = byteArrayOf((bits shr 24).toByte(),
                            (bits shr 16).toByte(),
                            (bits shr 8).toByte(),
                            bits.toByte())
                        d1.addMetadata(MetadataEntry("com.android.capture.fps", bArr, 23))
                    }
                    val trackFormat = MediaFormats.toTrackFormat(c1)
                    val registry = d1.registry
                    // Ids are handed out one by one from nextTrackId, and the id taken here is the
                    // value this case returns.
                    val trackId = d1.nextTrackId
                    d1.nextTrackId = trackId + 1
                    val track = Track(trackId, trackFormat)
                    val sortedTracks = registry.sortedTracks
                    // The track is inserted and then the whole list is re-sorted, so sortedTracks
                    // stays ordered after every addition.
                    sortedTracks.add(track)
                    sortedTracks.sortWith(IndexedComparator(4))
                    d1.tracks.add(track)
                    trackId
                } catch (e: MuxerException) {
                    throw RuntimeException(e)
                }
            }
            27 -> {
                val checker = receiver as StreamUseCaseChecker
                val streams = argument as List<*>
                val metadata = checker.cameraMetadata
                var supported = false
                // Below API 33 the key does not exist, so the answer is always false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES
                    val useCases = (metadata as CameraPropertiesImpl).get(key) as LongArray?
                    if (useCases != null && useCases.isNotEmpty()) {
                        val set = HashSet<Long>()
                        for (k in useCases) set.add(k)
                        // Supported only if every stream's use case is advertised by the camera.
                        supported = streams.all { set.contains((it as StreamConfig).streamUseCase.value) }
                    }
                }
                supported
            }
            else -> {
                val metadata = receiver as CameraProperties
                // Only the type is checked; the value is unused.
                argument as AeFpsRangeLegacyQuirk
                val key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES
                val ranges = (metadata as CameraPropertiesImpl).get(key) as Array<Range<Int>>?
                // Picks the range with an upper bound of 30 and the lowest lower bound,
                // scaling down values reported in thousandths.
                var best: Range<Int>? = null
                if (ranges != null && ranges.isNotEmpty()) {
                    for (range in ranges) {
                        var upper = range.upper
                        var lower = range.lower
                        // Each bound is scaled separately. For example, [15000, 30000] becomes
                        // [15, 30], and [15, 30000] also becomes [15, 30].
                        if (range.upper >= 1000) {
                            upper = range.upper / 1000
                        }
                        if (range.lower >= 1000) {
                            lower = range.lower / 1000
                        }
                        val corrected = Range(lower, upper)
                        val currentBest = best
                        // A strict comparison keeps the earlier range when lower bounds tie.
                        if (corrected.upper == 30 &&
                            (currentBest == null || corrected.lower < currentBest.lower)) {
                            best = corrected
                        }
                    }
                }
                // The result is null when the key is missing or no corrected range ends at 30.
                best
            }
        }
    }
}
