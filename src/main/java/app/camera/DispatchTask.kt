/*
 * Packs many unrelated callbacks into one Runnable so each can be posted to an executor: capture
 * results, promotion and login bridging, future chaining, transport scheduling, reflective billing
 * queries, emoji font loading, GL renderer setup, disk-cache writes, trace caching, screenshots
 * and intent handling. The secondary constructors fix the task number and argument order for their
 * callers. Some branches queue more work as new DispatchTask instances, as task 7 does with task
 * 8. Several branches route failures to a callback, a completer or CrashShield rather than letting
 * them reach the executor.
 */
package app.camera

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.concurrent.futures.b_2
import billing.BillingClientWrapper
import billing.BillingInvocationHandler
import billing.CommonUtils
import billing.EmptyQueryResult
import billing.LegacyBillingClientWrapper
import billing.PurchasesResponseHandler
import billing.QueryCallback
import callbacks.Action
import camera.device.CaptureTag
import camera.dual.DualSurfaceProcessor
import camera.gl.GlUtils
import camera.internal.CameraObservable
import camera.internal.CameraObserver
import camera.internal.DynamicRange
import camera.pipeline.CaptureCallback
import camera.pipeline.PendingRequest
import camera.processing.DefaultSurfaceProcessor
import camera.processing.SurfaceOutput
import camera.session.SessionCaptureResult
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.devsupport.PausedInDebuggerOverlayDialogManager
import com.facebook.react.devsupport.interfaces.DevSupportManager
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.H1_2
import com.microsoft.clarity.ClarityConfig
import com.onesignal.core.internal.application.impl.ApplicationService
import com.garlador.bridge.GarladorBridgeLibraryModule
import com.garlador.bridge.delegates.BridgeDelegate
import com.garlador.sdk._public.GarladorPromotionDelegate
import com.garlador.sdk._public.events.metadata.IPromotionContent
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager
import common.CacheKey
import common.CaptureFailure
import completion.TaskCompletion
import core.ScheduleCallback
import emoji.EmojiConfigLoader
import futures.SimpleFuture
import image.EncodedImage
import imagecache.BufferedDiskCache
import io.sentry.i1_2
import io.sentry.t2_2
import io.sentry.v2_2
import lifecycle.ServiceController
import login.LoginRequest
import login.NativeLoginHandler
import login.WebLoginHandler
import messaging.IntentHandler
import safety.CrashShield
import shared.Helpers
import transport.impl.DecoratingBackend
import transport.runtime.TransportContext
import transport.runtime.TransportEvent
import transport.scheduling.DefaultScheduler
import transport.scheduling.SchedulerTask
import transport.store.EventStore
import util.Holder
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.functions.Function1

/**
 * One Runnable serves many unrelated jobs: `task` picks the branch in run(), and
 * first/second/third (and fourth for task 11) are cast to whatever that branch expects. Nothing is
 * checked at construction, so a wrong argument order only fails with ClassCastException when run()
 * executes.
 */
class DispatchTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val task: Int,
    val fourth: Any? = null
) : Runnable {

    /**
     * The ids argument is not stored. Only callback, tag and payload reach the primary
     * constructor, so branches 0 and 1 derive the id from the tag through CaptureIds.idOf.
     */
    constructor(callback: CaptureCallback, ids: CaptureIds, tag: CaptureTag, payload: Any?, task: Int) :
        this(callback, tag, payload, task)

    /**
     * The task is fixed at 11, so run() schedules the event through the scheduler and tells the
     * callback how that went.
     */
    constructor(scheduler: DefaultScheduler, context: TransportContext, callback: ScheduleCallback, event: TransportEvent) :
        this(scheduler, context, event, 11, callback)

    /**
     * Pins task 16, the single-renderer setup that passes false to setUp.
     */
    constructor(processor: DefaultSurfaceProcessor, dynamicRange: DynamicRange, completer: b_2<*>) :
        this(processor, dynamicRange, completer, 16)

    /**
     * Pins task 22, the dual-renderer setup that passes true to setUp and also creates two
     * textures.
     */
    constructor(processor: DualSurfaceProcessor, dynamicRange: DynamicRange, completer: b_2<*>) :
        this(processor, dynamicRange, completer, 22)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (task) {
            // Branch 0 reports completion and branch 1 reports failure, both with the id derived
            // from the tag. The tag and payload casts accept null.
            0 -> (first as CaptureCallback).onCompleted(CaptureIds.idOf(second as CaptureTag?), third as SessionCaptureResult?)

            1 -> (first as CaptureCallback).onFailed(CaptureIds.idOf(second as CaptureTag?), third as CaptureFailure?)

            // Unlike most branches, the receiver is second here: first carries the ReadableMap and
            // third carries the Promise.
            2 -> (second as GarladorBridgeLibraryModule).onShowQuateNex(first as ReadableMap, third as Promise)

            3 -> (first as BridgeDelegate).mobileSDKShouldOpenMessageWithCallback(second as IPromotionContent, third as GarladorPromotionDelegate.OpenCallback)

            4 -> (first as BridgeDelegate).mobileSDKShouldDismissPromotionForNavigationOnClickTriggerWithCallback(second as String, third as GarladorPromotionDelegate.DismissCallback)

            // onComplete receives the bundle only if processResult returns normally. A
            // FacebookException from processResult, or from that first onComplete call, leads to
            // onComplete with a null bundle and the exception.
            5 -> (first as WebLoginHandler).let { handler ->
                val request = second as LoginRequest?
                val values = third as Bundle?
                try {
                    handler.processResult(request, values)
                    handler.onComplete(request, values, null)
                } catch (e: FacebookException) {
                    handler.onComplete(request, null, e)
                }
            }

            6 -> (first as NativeLoginHandler).let { handler ->
                val request = second as LoginRequest?
                val values = third as Bundle?
                try {
                    handler.processResult(request, values)
                    handler.handleSuccess(request, values)
                } catch (e: FacebookServiceException) {
                    // FacebookServiceException must be caught before FacebookException because it
                    // is a subclass of it. Its error's type, message and code (the code as text)
                    // go to handleError, while a plain FacebookException passes only its message.
                    val error = e.b
                    handler.handleError(request, error.errorType, error.errorMessage(), error.errorCode.toString())
                } catch (e: FacebookException) {
                    handler.handleError(request, null, e.message, null)
                }
            }

            // Shuts the worker down and completes the result once both futures are done.
            7 -> (first as ServiceController).let { controller ->
                val pending = second as SimpleFuture
                val result = third as SimpleFuture
                // active is cleared before the shutdown starts. The continuation registered with
                // onDone gets pending, the shutdown future and result, so task 8 can check both
                // futures.
                controller.active = false
                val shutdown = controller.worker.shutdown()
                shutdown.onDone(DispatchTask(pending, shutdown, result, 8))
            }

            8 -> (first as SimpleFuture).let { future ->
                val other = second as SimpleFuture
                val result = third as SimpleFuture
                // result succeeds only when both futures succeeded; if either did not, result
                // fails with a null cause.
                if (future.isSucceeded() && other.isSucceeded()) result.succeed() else result.fail(null)
            }

            9 -> (first as CameraObservable).addObserver(second as Executor?, third as CameraObserver?)

            // The error in first wins: when it is non-null, onError runs and any results list is
            // ignored. Only a null error delivers the list, which may itself be null.
            10 -> (second as PendingRequest).let { request ->
                val error = first as Throwable?
                val results = third as List<*>?
                if (error != null) request.callback.onError(error) else request.callback.onResult(results)
            }

            11 -> (first as DefaultScheduler).let { scheduler ->
                val context = second as TransportContext
                val backendName = context.backendName
                val event = third as TransportEvent?
                val callback = fourth as ScheduleCallback
                val logger = DefaultScheduler.LOGGER
                try {
                    val backend = scheduler.backendRegistry.get(backendName)
                    // With no backend registered under that name, a warning is logged, the
                    // event is not stored and the callback gets the error.
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        // A backend that is not a DecoratingBackend fails this cast with
                        // ClassCastException, which the catch below reports like any other
                        // scheduling failure.
                        val decorated = (backend as DecoratingBackend).decorate(event)
                        (scheduler.guard as EventStore).runGuarded(SchedulerTask(scheduler, context, decorated, 0))
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Failures from decoration or the store are logged and handed to the callback.
                    logger.warning("Error scheduling event ${e.message}")
                    callback.onSchedule(e)
                }
            }

            // The outer guard skips the whole query while LegacyBillingClientWrapper is flagged.
            // The listener is a dynamic proxy implementing the wrapper's listener interface, so
            // its calls go to PurchasesResponseHandler, which holds productType and done.
            12 -> (first as LegacyBillingClientWrapper).let { wrapper ->
                val productType = second as InAppPurchaseUtils.IAPProductType
                val done = third as Runnable?
                if (!CrashShield.isObjectCrashing(LegacyBillingClientWrapper::class.java)) {
                    try {
                        val listenerClass = wrapper.responseListenerClass
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            PurchasesResponseHandler(wrapper, productType, done)
                        )
                        val clientClass = wrapper.clientClass
                        val queryMethod = wrapper.queryPurchasesMethod
                        var client: Any? = null
                        // The client getter has its own guard keyed on the instance. If the
                        // instance is flagged or the getter throws, client stays null and the
                        // query is still invoked with that null receiver.
                        if (!CrashShield.isObjectCrashing(wrapper)) {
                            try {
                                client = wrapper.billingClient
                            } catch (e: Throwable) {
                                CrashShield.handleThrowable(wrapper, e)
                            }
                        }
                        CommonUtils.invokeMethod(clientClass, client, queryMethod, productType.a, listener)
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(LegacyBillingClientWrapper::class.java, e)
                    }
                }
            }

            13 -> (first as BillingClientWrapper).let { wrapper ->
                val listenerClass = wrapper.responseListenerClass
                val productType = second as InAppPurchaseUtils.IAPProductType
                val callback = third as QueryCallback
                if (!CrashShield.isObjectCrashing(BillingClientWrapper::class.java)) {
                    try {
                        val builderClass = wrapper.queryParamsBuilderClass
                        // Builds the query parameters reflectively: newBuilder().setProductType(type).build()
                        val params = if (!CrashShield.isObjectCrashing(wrapper)) {
                            try {
                                // Each step runs only if the one before returned non-null, so a
                                // null at any step or a throw leaves params null.
                                CommonUtils.invokeMethod(wrapper.queryParamsClass, null, wrapper.newBuilderMethod)?.let { builder ->
                                    CommonUtils.invokeMethod(builderClass, builder, wrapper.setProductTypeMethod, productType.a)?.let { typedBuilder ->
                                        CommonUtils.invokeMethod(builderClass, typedBuilder, wrapper.buildMethod)
                                    }
                                }
                            } catch (e: Throwable) {
                                CrashShield.handleThrowable(wrapper, e)
                                null
                            }
                        } else {
                            null
                        }
                        // When params is null, no query is sent and the callback gets an
                        // EmptyQueryResult for the product type directly.
                        if (params == null) {
                            callback.deliver(EmptyQueryResult(productType))
                        } else {
                            // The proxy's handler carries productType and callback plus the code
                            // 3, so the listener's calls are routed through
                            // BillingInvocationHandler.
                            val listener = Proxy.newProxyInstance(
                                listenerClass.classLoader,
                                arrayOf(listenerClass),
                                BillingInvocationHandler(wrapper, arrayOf<Any?>(productType, callback), 3)
                            )
                            val clientClass = wrapper.clientClass
                            val queryMethod = wrapper.queryPurchasesMethod
                            var client: Any? = null
                            if (!CrashShield.isObjectCrashing(wrapper)) {
                                try {
                                    client = wrapper.billingClient
                                } catch (e: Throwable) {
                                    CrashShield.handleThrowable(wrapper, e)
                                }
                            }
                            CommonUtils.invokeMethod(clientClass, client, queryMethod, params, listener)
                        }
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(BillingClientWrapper::class.java, e)
                    }
                }
            }

            14 -> (first as EmojiConfigLoader).let { loader ->
                val loadCallback = second as H1_2
                val executor = third as ThreadPoolExecutor
                try {
                    // A null config is turned into a RuntimeException so it takes the same path as
                    // other failures: loadCallback.z receives it and the executor is shut down.
                    val config = A1_2.h(loader.context as Context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = config.metadataLoader as androidx.emoji2.text.p_2
                    // The executor is assigned while synchronized on metadataLoader.d before
                    // loading starts. The same executor is then passed with loadCallback into k_2
                    // for the call to b.
                    synchronized(metadataLoader.d) {
                        metadataLoader.f = executor
                    }
                    (config.metadataLoader as androidx.emoji2.text.i).b(androidx.emoji2.text.k_2(loadCallback, executor))
                } catch (e: Throwable) {
                    loadCallback.z(e)
                    executor.shutdown()
                }
            }

            // endViewTransition runs on the container before the operation is handed on.
            15 -> (third as androidx.fragment.app.f_2).let { operation ->
                (first as ViewGroup).endViewTransition(second as View?)
                (operation.c.b as androidx.fragment.app.n0_2).c(operation)
            }

            16 -> (first as DefaultSurfaceProcessor).let { processor ->
                val dynamicRange = second as DynamicRange?
                val completer = third as b_2<Any?>
                try {
                    // completer.b is called with null on success. A RuntimeException from setUp or
                    // from that call goes to completer.d, while other Throwables leave run().
                    processor.renderer.setUp(dynamicRange, false)
                    completer.b(null)
                } catch (e: RuntimeException) {
                    completer.d(e)
                }
            }

            // Runs second when the processor is already released and third otherwise, so exactly
            // one of the two runs; task 23 does the same for the dual processor.
            17 -> { if ((first as DefaultSurfaceProcessor).released) (second as Runnable).run() else (third as Runnable).run() }

            18 -> (first as Holder).handleEntry(second as SurfaceOutput?, third as Map.Entry<*, *>?)

            // Branches 19, 20, 21, 25 and 26 forward first, second and third in that order to
            // static helpers, with every cast nullable.
            19 -> PausedInDebuggerOverlayDialogManager.c(
                first as PausedInDebuggerOverlayDialogManager?,
                second as String?,
                third as DevSupportManager.PausedInDebuggerOverlayCommandListener?
            )

            20 -> ApplicationService.b(first as ApplicationService?, second as Runnable?, third as ApplicationService?)

            21 -> PseudoSelectorManager.c(first as PseudoSelectorManager?, second as View?, third as View?)

            22 -> (first as DualSurfaceProcessor).let { processor ->
                val dynamicRange = second as DynamicRange?
                val completer = third as b_2<Any?>
                try {
                    val renderer = processor.renderer
                    renderer.setUp(dynamicRange, true)
                    // Both textures are created after setUp. A RuntimeException from setUp or from
                    // either createTexture call skips completer.b and goes to completer.d.
                    renderer.primaryTextureId = GlUtils.createTexture()
                    renderer.secondaryTextureId = GlUtils.createTexture()
                    completer.b(null)
                } catch (e: RuntimeException) {
                    completer.d(e)
                }
            }

            23 -> { if ((first as DualSurfaceProcessor).released) (second as Runnable).run() else (third as Runnable).run() }

            24 -> (first as BufferedDiskCache).let { cache ->
                val key = second as CacheKey
                val image = third as EncodedImage
                // The finally removes the key/image pair from the staging area and closes the
                // image even when writeToDiskCache throws, though that exception still leaves
                // run().
                val stagingArea = cache.stagingArea
                try {
                    cache.writeToDiskCache(key, image)
                } finally {
                    stagingArea.remove(key, image)
                    image.close()
                }
            }

            25 -> com.microsoft.clarity.a.I_2.a(
                first as Application?,
                second as ClarityConfig?,
                third as com.microsoft.clarity.k.d_2?
            )

            26 -> com.microsoft.clarity.g.b0_2.b(first as Action?, second as Function1<*, *>?, third as Action?)

            27 -> {
                val cache = first as io.sentry.cache.f_2
                val trace = second as t2_2?
                val scopes = third as i1_2
                // Without a given trace, a new t2_2 is built from the two values in scopes.r with
                // "default", and its i is set to "auto". Either way, cache.j writes the object
                // under trace.json.
                if (trace == null) {
                    val ids = scopes.r
                    t2_2(ids.first as io.sentry.protocol.u_2, ids.second as v2_2, "default", null)
                        .apply { i = "auto" }
                        .let { cache.j(it, "trace.json") }
                } else {
                    cache.j(trace, "trace.json")
                }
            }

            28 -> (first as Array<ByteArray?>).let { result ->
                val activity = second as Activity
                val done = third as CountDownLatch
                val logger = io.sentry.react.d_2.m
                val buildInfo = io.sentry.react.d_2.n
                // The compressed bytes are stored in slot 0 before countDown, so a thread
                // returning from await on the latch sees the stored array.
                result[0] = Helpers.compressBitmap(
                    Helpers.takeScreenshot(activity, io.sentry.android.core.internal.util.d_2.a, logger, buildInfo),
                    logger
                )
                done.countDown()
            }

            else -> (first as IntentHandler).let { handler ->
                val intent = second as Intent?
                val completion = third as TaskCompletion<Void?>
                try {
                    handler.handleIntent(intent)
                } finally {
                    // setResult(null) runs in finally, so completion is always set whether
                    // handleIntent returns or throws; a thrown exception still propagates from
                    // run().
                    completion.setResult(null)
                }
            }
        }
    }
}
