/*
 * Holds a target object and three arguments, and when run casts them to the types that the integer
 * kind expects and performs one action. The actions are delivering camera capture results or
 * failures, showing messages or promotions, dispatching an image-capture operation, querying
 * billing purchases through a reflective proxy listener, running an on-device event prediction,
 * drawing a view for a screenshot, and releasing a preview surface. The caller must pair each kind
 * with arguments of the matching types, or run throws ClassCastException. Any kind outside 0 to 12
 * falls through to the surface-release branch.
 */
package app.camera

import android.app.Activity
import android.graphics.Canvas
import android.os.Looper
import android.view.Surface
import android.view.View
import android.view.Window
import app.billing.AppEventListConverter
import app.billing.BillingProxyHolder
import app.billing.DeferredProxyHolder
import app.billing.ProxyHandler
import app.camera2.SessionConfig
import app.context.AppContextHolder
import app.crash.CrashGuard
import app.device.DeviceUtils
import app.ml.ModelInference
import app.prediction.PredictionContext
import app.prediction.PredictionLogger
import app.prediction.PredictionUtils
import app.preview.TextureViewHolder
import app.settings.SettingsReader
import app.surface.SurfaceConfig
import app.theme.ColorAttrs
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.appevents.ml.ModelManager
import com.facebook.react.devsupport.DevSupportManagerBase
import com.facebook.react.modules.camera.ImageStoreManager
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.internal.util.g_2
import io.sentry.android.core.z_2
import java.io.File
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.CountDownLatch
import org.json.JSONObject

// Runs one of several deferred actions, selected by [kind], on the stored arguments.
class ActionRunnable(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        val t0 = target
        val a0 = first
        val a1 = second
        val a2 = third
        // Each branch first casts the stored values, so the constructor order target, first,
        // second, third decides which value fills which role.
        when (kind) {
            // Kinds 0 and 1 forward a completed or a failed capture to the holder's callback with
            // the session and request unchanged.
            0 -> (t0 as app.capture.CameraCallbackHolder).callback.onCaptureCompleted(
                a0 as android.hardware.camera2.CameraCaptureSession,
                a1 as android.hardware.camera2.CaptureRequest,
                a2 as android.hardware.camera2.TotalCaptureResult
            )
            1 -> (t0 as app.capture.CameraCallbackHolder).callback.onCaptureFailed(
                a0 as android.hardware.camera2.CameraCaptureSession,
                a1 as android.hardware.camera2.CaptureRequest,
                a2 as android.hardware.camera2.CaptureFailure
            )
            // callbacks is nullable; when it is null the safe call skips show and the run does
            // nothing.
            2 -> (t0 as app.quatenex.ActivityLaunchDispatcher).callbacks?.show(
                a0 as Activity,
                a1 as app.quatenex.QuateNexMessage,
                a2 as () -> Any?
            )
            3 -> (t0 as app.quatenex.OverlayPresenter).displayPresenter.show(
                a0 as Activity,
                a1 as com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage,
                a2 as app.quatenex.PromotionCallback
            )
            4 -> {
                val uc = t0 as app.camera2.ImageCaptureUseCase
                val op = a0 as app.camera2.OperationContext
                val executor = a1 as java.util.concurrent.Executor
                val callback = a2 as app.camera2.OperationListener
                // Off the main thread, a copy of this task with kind 4 and the same arguments is
                // posted to the main-thread executor. That second run passes this check and
                // reaches dispatch, so dispatch itself only runs on the main thread.
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    DeviceUtils.mainThreadExecutor().execute(
                        ActionRunnable(
                            uc,
                            op,
                            executor,
                            callback,
                            4
                        )
                    )
                } else {
                    uc.dispatch(executor, null, callback, op)
                }
            }
            5 -> {
                val holder = t0 as BillingProxyHolder
                val listener = a0 as Runnable
                val type = a1 as InAppPurchaseUtils.IAPProductType
                val list = a2 as ArrayList<*>
                // Once CrashGuard flags BillingProxyHolder, kind 5 becomes a no-op, and any
                // throwable from the steps below is handed to CrashGuard under that class instead
                // of escaping run.
                if (!CrashGuard.isCrashing(BillingProxyHolder::class.java)) {
                    try {
                        // The proxy implements the billing library's listener interface, so
                        // callbacks into it reach ProxyHandler, which receives the holder, the
                        // plain listener and mode 0.
                        val setUpProxy = Proxy.newProxyInstance(
                            holder.listenerClass.classLoader,
                            arrayOf(holder.listenerClass),
                            ProxyHandler(holder, listener, 0)
                        )
                        val queryPurchase = holder.queryParamsFactory.create(type, list)
                        // The client stays null when the holder is flagged as crashing.
                        var client: Any? = null
                        if (!CrashGuard.isCrashing(holder)) {
                            try {
                                client = holder.billingClient
                            } catch (throwable: Throwable) {
                                CrashGuard.handleThrowable(holder, throwable)
                            }
                        }
                        // The query method is invoked reflectively on the billing client with the
                        // built params and the proxy listener; client can still be null here if
                        // the holder was flagged or the getter threw.
                        AppEventListConverter.invokeMethod(
                            holder.billingClientClass,
                            client,
                            holder.queryMethod,
                            queryPurchase,
                            setUpProxy
                        )
                    } catch (throwable: Throwable) {
                        CrashGuard.handleThrowable(BillingProxyHolder::class.java, throwable)
                    }
                }
            }
            // Kind 6 differs from kind 5 in three ways: the listener is wrapped in a one-element
            // array, ProxyHandler gets mode 1, and the client is read without a per-holder guard.
            6 -> {
                val holder = t0 as DeferredProxyHolder
                val listener = a0 as Runnable
                val type = a1 as InAppPurchaseUtils.IAPProductType
                val list = a2 as ArrayList<*>
                if (!CrashGuard.isCrashing(DeferredProxyHolder::class.java)) {
                    try {
                        val setUpProxy = Proxy.newProxyInstance(
                            holder.listenerClass.classLoader,
                            arrayOf(holder.listenerClass),
                            ProxyHandler(holder, arrayOf<Any?>(listener), 1)
                        )
                        val queryPurchase = holder.buildQueryParams(type, list)
                        // buildQueryParams may return null; in that case no query is sent and the
                        // proxy is never used.
                        queryPurchase?.let {
                            AppEventListConverter.invokeMethod(
                                holder.billingClientClass,
                                holder.billingClient(),
                                holder.queryMethod,
                                it,
                                setUpProxy
                            )
                        }
                    } catch (throwable: Throwable) {
                        CrashGuard.handleThrowable(DeferredProxyHolder::class.java, throwable)
                    }
                }
            }
            7 -> {
                val viewData = t0 as JSONObject
                val buttonText = a0 as String
                val scope = a1 as PredictionContext
                val pathId = a2 as String
                if (!CrashGuard.isCrashing(PredictionContext::class.java)) {
                    try {
                        // The inner catch discards every Exception without reporting it, so only
                        // Errors and other non-Exception throwables reach the outer catch and
                        // CrashGuard.
                        try {
                            val label = SettingsReader.read(AppContextHolder.context())
                            val locale = Locale.getDefault()
                            // The label is lowercased with the device's default locale before it
                            // feeds both the dense and the text features, so both see the same
                            // normalized string.
                            val normalized = label.lowercase(locale)
                            val dense = PredictionUtils.denseFeatures(normalized, viewData)
                            val text = PredictionUtils.textFeatures(
                                buttonText,
                                scope.screenName,
                                normalized
                            )
                            // With no dense features there is nothing to predict, and nothing is
                            // logged or saved.
                            if (dense != null) {
                                val predicted = ModelInference.predict(
                                    ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(dense),
                                    arrayOf(text)
                                )
                                if (predicted != null) {
                                    // Only the first prediction is used, matching the single-row
                                    // inputs passed above.
                                    val event = predicted[0]
                                    PredictionLogger.log(pathId, event)
                                    // Every prediction is logged against pathId, but one equal to
                                    // "other" is not saved with the button text and features.
                                    if (event != "other") {
                                        PredictionUtils.savePrediction(event, buttonText, dense)
                                    }
                                }
                            }
                        } catch (ignored: Exception) {
                        }
                    } catch (throwable: Throwable) {
                        CrashGuard.handleThrowable(PredictionContext::class.java, throwable)
                    }
                }
            }
            // Kinds 8 to 10 pass the four cast values straight to static methods of the named
            // classes.
            8 -> DevSupportManagerBase.z(
                t0 as DevSupportManagerBase,
                a0 as String,
                a1 as File,
                a2 as DevSupportManagerBase.CallbackWithBundleLoader
            )
            9 -> PseudoSelectorManager.g(
                t0 as Map<*, *>,
                a0 as android.view.View,
                a1 as PseudoSelectorManager,
                a2 as android.view.View
            )
            10 -> ImageStoreManager.a(
                t0 as ImageStoreManager,
                a0 as String,
                a1 as com.facebook.react.bridge.Callback,
                a2 as com.facebook.react.bridge.Callback
            )
            11 -> {
                val window = t0 as Window
                val windowCallback = a0 as Window.Callback
                val completer = a1 as Runnable
                val options = a2 as z_2
                // peekDecorView returns null when the window has no decor view yet; then the
                // window callback is left unchanged and the call below is skipped.
                val root = window.peekDecorView()
                if (root != null) {
                    // The new window callback is installed before the root view, completer and
                    // options are handed on.
                    window.setCallback(windowCallback)
                    g_2.b(root, completer, options)
                }
            }
            12 -> {
                val view = t0 as View
                val canvas = a0 as Canvas
                val logger = a1 as ILogger
                val latch = a2 as CountDownLatch
                // The canvas is drawn on this runnable's thread, and a waiting thread is expected
                // to block on the latch.
                try {
                    view.draw(canvas)
                } catch (throwable: Throwable) {
                    logger.log(SentryLevel.ERROR, "Taking screenshot failed (view.draw).", throwable)
                } finally {
                    // Counting down in finally releases the waiting thread whether the draw
                    // succeeds or throws. The failure is only logged at ERROR, so the waiter must
                    // cope with a partly drawn canvas.
                    latch.countDown()
                }
            }
            else -> {
                val holder = t0 as TextureViewHolder
                val surface = a0 as Surface
                val surfaceConfig = a1 as SurfaceConfig
                val sessionConfig = a2 as SessionConfig
                ColorAttrs.log("TextureViewImpl")
                // The releasable is released and then cleared, so a second run of this branch does
                // not release it twice.
                holder.releasable?.let {
                    it.release()
                    holder.releasable = null
                }
                // The surface is released unconditionally, even when the holder has already moved
                // to newer configs.
                surface.release()
                // Configs are cleared only when they are the same instances this task captured. A
                // newer config stored after the task was queued survives, so a late release cannot
                // wipe it.
                if (holder.surfaceConfig === surfaceConfig) {
                    holder.surfaceConfig = null
                }
                if (holder.sessionConfig === sessionConfig) {
                    holder.sessionConfig = null
                }
            }
        }
    }
}
