/*
 * Runs one deferred action chosen by an integer task code that is fixed at construction. run()
 * casts the stored target and argument to the types that code expects and calls into them. One
 * class therefore serves as many small callbacks: finishing a job, installing a deferred provider,
 * running work under a thread priority, completing futures, sending table-change notices, and
 * creating camera and GL input and output surfaces. Pairing a code with the wrong target or
 * argument types shows up as a ClassCastException only when run() executes, not at construction.
 * Any code that no branch matches falls to the else branch.
 */
package app.dispatch

import app.bus.Event
import app.bus.EventHandler
import app.callbacks.SurfaceCallback
import app.camera.CaptureSession
import app.camera.OutputSurfaceEvent
import app.camera.SurfaceProvisionRequest
import app.capture.CaptureOptions
import app.components.DeferredProvider
import app.components.LazyProviderSet
import app.deferred.DeferredHandler
import app.dualsurface.DualSurfaceProcessor
import app.dualsurface.DualSurfaceReleaseCallback
import app.executors.ExecutorFuture
import app.executors.PriorityThreadFactory
import app.fonts.FontCallback
import app.futures.ResultFuture
import app.gl.GlChecks
import app.iap.PurchaseLoggingManager
import app.iap.PurchaseQueryCallback
import app.iap.PurchaseQueryRunner
import app.inject.ValueProvider
import app.instrument.CrashGuard
import app.lambdas.TransformationCallback
import app.outcome.Outcome
import app.picker.PickerResultBuilder
import app.processing.FrameSurfaceProcessor
import app.processing.OutputSurfaceHandle
import app.processing.SnapshotRequest
import app.processing.SurfaceReleaseCallback
import app.query.ResultListener
import app.room.MultiInstanceClient
import app.room.TableObserver
import app.room.TableObserverEntry
import app.room.TableObserverRegistry
import app.serial.SerialExecutor
import app.tasks.TaskHolder
import app.util.ValueConsumer
import app.web.WebViewMessageHandler
import app.work.WorkTask
import app.workers.BackgroundExecutor

import android.app.job.JobParameters
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.StrictMode
import android.view.Surface
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.n0_2

import com.facebook.appevents.iap.InAppPurchaseUtils.IAPProductType
import com.facebook.react.devsupport.inspector.TracingState
import com.facebook.react.devsupport.perfmonitor.PerfMonitorOverlayManager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.onesignal.internal.OneSignalImp
import com.onesignal.user.internal.LoginHelper
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager

import io.sentry.X_2
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.b0_2
import io.sentry.l1_2

import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

/**
 * Runnable that performs one of several deferred actions, selected by [taskId],
 * on a [target] with an [argument].
 */
class DispatchRunnable : Runnable {

    /**
     * Sets the task code to 29, which no branch in run() matches, so instances made this way
     * always take the else branch; the integration parameter is not stored.
     */
    constructor(
        integration: ActivityLifecycleIntegration?,
        target: b0_2?,
        argument: b0_2?
    ) {

        this.taskId = 29
        this.target = target
        this.argument = argument

    }


    /**
     * The caller picks the code and must supply a target and argument whose types fit that code's
     * branch, because they are cast only inside run().
     */
    constructor(target: Any?, taskId: Int, argument: Any?) {

        this.taskId = taskId
        this.target = target
        this.argument = argument

    }


    /**
     * Selects the branch in run(); it is set once, so an instance performs the same action every
     * time it runs.
     */
    private val taskId: Int
    val target: Any?
    val argument: Any?

    override fun run() {


        when (this.taskId) {

            // Tells the scheduler the job is done; the false flag asks for no reschedule.
            0 -> {
                val target = target as JobInfoSchedulerService
                val argument = argument as JobParameters?
                target.jobFinished(argument, false)
            }

            // Installs the real provider into a deferred provider exactly once, then passes it to
            // the handler that was waiting for it.
            1 -> {
                val target = target as DeferredProvider
                val delegate = argument as ValueProvider?
                if (target.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The handler is read and cleared, and the delegate is set, under one lock, so
                // other code that locks the same target sees either the old state or the new one.
                // The handler itself is called after the lock is released.
                val handler: DeferredHandler?
                synchronized(target) {
                    handler = target.handler
                    target.handler = null

                    target.delegate = delegate

                }

                // Fails when no handler is present
                handler!!.handle(delegate)
            }


            2 -> {
                val target = target as LazyProviderSet
                val delegate = argument as ValueProvider
                synchronized(target) {
                    // While the real set does not exist yet, the provider is queued; afterwards
                    // its value is resolved at once with get() and added directly.
                    if (target.actualSet == null) {
                        target.providers.add(delegate)
                    } else {
                        target.actualSet!!.add(delegate.get())
                    }
                }
            }
            3 -> {
                // Only the entry's key is used, as the handler; the entry's value is ignored here.
                val entry = target as Map.Entry<*, *>
                val message = argument as Event?

                (entry.key as EventHandler).handle(message)
            }

            4 -> {

                // The priority and any StrictMode policy are applied to the current thread and
                // stay in effect after the action returns.
                val factory = target as PriorityThreadFactory

                val action = (argument as Runnable)
                Process.setThreadPriority(factory.priority)
                val policy = factory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                action.run()
            }

            5 -> {
                val callable = target as Callable<*>
                val holder = argument as TaskHolder

                val task: ResultFuture = holder.task as ExecutorFuture


                // The holder's future is completed with the callable's value, or with the
                // exception if call() throws one; Errors are not caught and leave run().
                try {
                    task.setResult(callable.call())
                } catch (e: Exception) {
                    task.setFailure(e)
                }
            }

            6 -> {
                val work = target as WorkTask
                val latch = argument as CountDownLatch
                // countDown sits in finally, so a thread waiting on the latch is released even if
                // the work throws; the exception still propagates.
                try {
                    work.run()
                } finally {
                    latch.countDown()
                }
            }

            7 -> {
                val consumer = target as FontCallback
                val font = argument as Typeface?

                consumer.onFontRetrieved(font)
            }

            8 -> {
                // The query is skipped while the guard marks the logging manager as crashing, and
                // a throwable from the query goes to the guard instead of being rethrown.
                val queryRunner = target as PurchaseQueryRunner
                val productType = argument as IAPProductType?
                if (!CrashGuard.isCrashing(PurchaseLoggingManager::class.java)) {
                    try {
                        queryRunner.runQuery(PurchaseQueryCallback(productType))
                    } catch (th: Throwable) {
                        CrashGuard.handleThrowable(PurchaseLoggingManager::class.java, th)
                    }
                }

            }

            9 -> {
                val client = target as MultiInstanceClient

                val fileNames = argument as Array<String>

                val registry = client.tracker as TableObserverRegistry
                // The copy has the same length, so observers get their own array rather than the
                // caller's.
                val tableNames = fileNames.copyOf(fileNames.size)
                // Every registered observer entry is visited under the map lock, and each local
                // observer hears of the tables it watches among the changed ones
                synchronized(registry.observerMap) {
                    val iterator = registry.observerMap.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as Map.Entry<*, *>
                        // Remote observers, and entries whose wrapper is null, are not notified.
                        val observer = entry.key as TableObserver
                        val wrapper = entry.value as TableObserverEntry?
                        if (!observer.isRemote) wrapper?.notifyByTableNames(tableNames)
                    }
                }

            }

            10 -> {
                val listener = target as ResultListener
                // The outcome is passed on as is, including null.
                val outcome = argument as Outcome?

                listener.onResult(outcome)
            }

            11 -> {
                val action = target as kotlin.jvm.functions.Function1<Drawable?, Unit>
                val it = argument as Drawable?
                action.invoke(it)

            }

            12 -> {
                val options = target as CaptureOptions?
                val session = argument as CaptureSession

                val collectedOptions = HashSet<Any?>()

                if (options != null) {
                    collectedOptions.addAll(options.entries)
                }

                session.sessionConfig!!


            }

            13 -> {
                val target = target as androidx.fragment.app.m_2
                val container = argument as ViewGroup
                for (awaitingContainerChange in target.c) {
                    val operation = awaitingContainerChange.b as n0_2

                    val view = operation.c.I
                    if (view != null) {
                        operation.a.a(container, view)
                    }
                }
            }

            14 -> {
                val viewSurfaceTextureListener = target as FrameSurfaceProcessor
                // Appends the request to the processor's pending list; a null request is added as
                // well.
                val request = argument as SnapshotRequest?

                viewSurfaceTextureListener.pendingRequests.add(request)
            }

            15 -> {
                // Gets the output's surface with a callback tied to the GL executor, registers it
                // with the renderer, and records it under its handle, so the handle maps back to
                // its surface.
                val viewSurfaceTextureListener = target as FrameSurfaceProcessor

                val output = argument as OutputSurfaceHandle


                val surface =
                    output.getSurface(viewSurfaceTextureListener.glExecutor, SurfaceCallback(viewSurfaceTextureListener, 1, output))
                viewSurfaceTextureListener.renderer.registerOutputSurface(surface)
                viewSurfaceTextureListener.outputSurfaces[output] = surface
            }


            16 -> {
                // Builds the input surface from the renderer's external texture. The checks
                // require an initialized renderer and a call on its GL thread before any texture
                // is made.
                val viewSurfaceTextureListener = target as FrameSurfaceProcessor
                val request = argument as SurfaceProvisionRequest

                viewSurfaceTextureListener.inputSurfaceCount++

                val renderer = viewSurfaceTextureListener.renderer

                GlChecks.checkInitialized(renderer.initialized, true)

                GlChecks.checkGlThread(renderer.glThread)

                val textureId = renderer.externalTextureId

                val texture = SurfaceTexture(textureId)
                val size = request.resolution
                // Producers writing to the surface get buffers of the requested resolution, for
                // example 1920 by 1080.
                texture.setDefaultBufferSize(size.width, size.height)

                val videoSurface = Surface(texture)

                val executor = viewSurfaceTextureListener.glExecutor

                request.setTransformationListener(executor, TransformationCallback(viewSurfaceTextureListener, 16, request))

                // The release callback receives the texture and surface created here, together
                // with the processor and request.
                request.provideSurface(
                    videoSurface,
                    executor, SurfaceReleaseCallback(
                        viewSurfaceTextureListener,
                        request,
                        texture,
                        videoSurface
                    )
                )

                // The frame listener is attached last, after the surface has been handed over, and
                // frames are delivered on the processor's GL handler.
                texture.setOnFrameAvailableListener(viewSurfaceTextureListener, viewSurfaceTextureListener.glHandler)
            }

            17 -> {
                // The consumer is read from the reference when this runs, so whatever it holds at
                // that moment receives the event, which wraps a handle that may be null.
                val root = target as OutputSurfaceHandle?

                val delegate = argument as AtomicReference<*>

                (delegate.get() as ValueConsumer).accept(OutputSurfaceEvent(root))
            }

            18 -> {
                val manager = target as PerfMonitorOverlayManager?

                val tracingState = argument as TracingState?
                PerfMonitorOverlayManager.a(manager, tracingState)

            }

            19 -> {
                val listener = target as com.imagepicker.b_2
                val callbackArgs = argument as List<*>?
                try {
                    listener.c.invoke(PickerResultBuilder.buildResult(callbackArgs, listener.d, listener.b))
                } catch (e: RuntimeException) {
                    listener.c.invoke(PickerResultBuilder.buildError("others", e.message))
                } finally {
                    listener.c = null
                }

            }

            20 -> {
                val that = target as OneSignalImp?
                val event = argument as com.onesignal.user.internal.d_2.a_2?

                OneSignalImp.a(that, event)
            }


            21 -> {
                val that = target as OneSignalImp?
                val event = argument as LoginHelper.a_2?
                OneSignalImp.b(that, event)
            }

            22 -> {
                val that = target as View?
                val event = argument as com.swmansion.reanimated.pseudoSelectors.d_2?
                PseudoSelectorManager.k(that, event)
            }

            23 -> {
                // Works like task code 16, except that the request's primary flag decides which of
                // the renderer's two textures backs the new surface.
                val viewSurfaceTextureListener = target as DualSurfaceProcessor

                val request = argument as SurfaceProvisionRequest

                viewSurfaceTextureListener.inputSurfaceCount++

                val renderer = viewSurfaceTextureListener.renderer
                val primary = request.isPrimary

                val dimensions = request.resolution
                GlChecks.checkInitialized(renderer.initialized, true)
                GlChecks.checkGlThread(renderer.glThread)


                val textureId: Int
                if (primary)
                    textureId = renderer.primaryTextureId
                else
                    textureId = renderer.secondaryTextureId

                val texture = SurfaceTexture(textureId)
                texture.setDefaultBufferSize(dimensions.width, dimensions.height)
                val videoSurface = Surface(texture)

                val executor = viewSurfaceTextureListener.glExecutor
                request.provideSurface(
                    videoSurface,
                    executor,
                    DualSurfaceReleaseCallback(viewSurfaceTextureListener, texture, videoSurface)
                )

                // The primary texture is only stored; only the secondary one gets a frame listener
                // on the GL handler.
                if (primary) {
                    viewSurfaceTextureListener.primaryTexture = texture
                } else {
                    viewSurfaceTextureListener.secondaryTexture = texture
                    texture.setOnFrameAvailableListener(viewSurfaceTextureListener, viewSurfaceTextureListener.glHandler)
                }

            }


            24 -> {

                // Same steps as task code 15, applied to the dual-input processor.
                val viewSurfaceTextureListener = target as DualSurfaceProcessor

                val output = argument as OutputSurfaceHandle

                val surface: Surface =
                    output.getSurface(viewSurfaceTextureListener.glExecutor, SurfaceCallback(viewSurfaceTextureListener, 2, output))
                viewSurfaceTextureListener.renderer.registerOutputSurface(surface)
                viewSurfaceTextureListener.outputSurfaces[output] = surface

            }

            25 -> {
                // The background priority stays on the executing thread after the runnable
                // returns.
                val that = target as BackgroundExecutor
                val runnable = argument as Runnable
                // A failure to set the background priority is ignored, so the
                // runnable still runs.
                try {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                } catch (th: Throwable) {
                }
                runnable.run()
            }

            26 -> {
                val handler = target as WebViewMessageHandler
                val message = argument as String?
                val webView = handler.webView
                webView.dispatchMessage(message, webView.url)
            }

            27 -> {
                val executor = target as SerialExecutor
                val runnable = argument as Runnable

                // scheduleNext runs in finally, so the serial queue moves on even if this runnable
                // throws; the exception still propagates.
                try {
                    runnable.run()
                } finally {
                    executor.scheduleNext()
                }
            }

            28 -> {
                val delegate = target as l1_2
                val _value = argument as X_2
                _value.a(
                    delegate.n().shutdownTimeoutMillis
                )
            }

            else -> {
                // Reached by instances built with code 29 and by any other code outside 0 to 28.
                ActivityLifecycleIntegration.k(target as b0_2?, argument as b0_2?)
            }


        }


    }


}
