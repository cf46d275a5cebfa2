/*
 * Runs one of many small deferred jobs, chosen by the integer kind given at construction, and
 * casts payload to the type that job expects. Because the class is a Runnable, an instance can be
 * posted to a handler, executor, listener or frame callback, and run() does the work later on that
 * thread. Each branch works on its payload's state and a few shared singletons such as CrashGuard,
 * UserDataCache, EventQueue and FrameChoreographer. Callers must therefore pair kind and payload
 * correctly, since a mismatch fails with ClassCastException. Two secondary constructors fix kinds
 * 14 and 16 for their payload types.
 */
package app.tasks

import react.host.tasks.AppSurface
import react.host.tasks.AppSurfaceView

import app.quatenex.DisplayOverlayAction
import app.quatenex.DisplayScreenAction
import app.quatenex.PromotionOwner
import app.quatenex.QuateNexOverlay

import updates.UpdateQueue

import eventstore.EventQueue
import eventstore.UserDataCache

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.os.SystemClock
import android.os.Trace
import android.view.Choreographer
import android.view.View

import androidx.fragment.app.strictmode.Violation
import androidx.work.impl.workers.ConstraintTrackingWorker

import cancellation.CancelledState
import choreography.FrameChoreographer
import config.ArchitectureFlags
import constraints.ConstraintsTracker
import delegates.HostActivityDelegate
import display.EdgeToEdgeSupport
import events.EventsTask
import export.ExportResult
import host.AppReactDelegate
import host.AppReactHost
import host.ReactHostApplication
import inputfield.ClearIconDelegate
import inputfield.DropdownIconDelegate
import lifecycle.OnceTask
import referrer.InstallReferrerReader
import referrer.ReferrerRequest
import reporting.ResultLogger
import runner.CallbackTask
import safety.CrashGuard
import sessions.SessionTracker
import timers.TimerController
import timers.TimerFrameStarter
import ui.ScreenController
import worker.FailureResult
import worker.RetryResult
import worker.WorkLogger

import com.facebook.appevents.FlushReason
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.modules.core.ReactChoreographer.CallbackType
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactInstance
import com.frontendmobile.MainActivity
import com.frontendmobile.MainApplication
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.material.textfield.TextInputLayout

import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

import util.SettingsReader

import workmanager.WorkManagerInstance

/**
 * kind selects the branch in run(). Values 0 to 28 have their own branches, and any other value
 * falls through to the Bundle branch at the end.
 */
class TaskDispatcher(
    val kind: Int,
    val payload: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Advances every registered animation by one frame and reschedules while any remain
                val scheduler = (payload as FrameScheduler).source.scheduler as FrameScheduler
                // frameTime is stored into each animation and used for its elapsed time.
                // currentTime below is read separately and only decides whether a delayed start
                // has passed.
                val frameTime = SystemClock.uptimeMillis()
                val callbacks = scheduler.callbacks
                val currentTime = SystemClock.uptimeMillis()
                // An index loop is used and null slots are skipped. Null entries are removed only
                // after the loop, when listDirty is set.
                var index = 0
                while (index < callbacks.size) {
                    val animation = callbacks[index++] as PhysicsAnimation?
                    if (animation == null) {
                        continue
                    }
                    val delayedStartTimes = scheduler.delayedStartTimes
                    // An animation with a delayed start stays frozen until its start time is
                    // strictly in the past. Once that time has passed, its entry is removed so
                    // later frames skip this check.
                    val startTime = delayedStartTimes.get(animation) as Long?
                    if (startTime != null) {
                        if (startTime >= currentTime) {
                            continue
                        }
                        delayedStartTimes.remove(animation)
                    }
                    val lastFrameTime = animation.lastFrameTime
                    // A lastFrameTime of 0 marks the first frame. That frame only records the time
                    // and pushes the current value to the property, with no physics step, so the
                    // first delta is measured from here.
                    if (lastFrameTime == 0L) {
                        animation.lastFrameTime = frameTime
                        animation.setPropertyValue(animation.value)
                    } else {
                        animation.lastFrameTime = frameTime
                        val durationScale = PhysicsAnimation.getScheduler().durationScale
                        // A duration scale of 0 makes deltaT huge, so the spring moves essentially
                        // to rest in one step. Otherwise the elapsed time is divided by the scale:
                        // 16 ms at scale 0.5 gives 32 ms.
                        val deltaT = if (durationScale == 0.0f) {
                            Int.MAX_VALUE.toLong()
                        } else {
                            ((frameTime - lastFrameTime) / durationScale).toLong()
                        }
                        val finished: Boolean
                        // An end request skips physics. It adopts any pending target, snaps the
                        // value to the final position with zero velocity, and marks the animation
                        // finished.
                        if (animation.endRequested) {
                            val pendingPosition = animation.pendingPosition
                            // Float.MAX_VALUE is the sentinel for no pending target position, and
                            // it is restored once the target is applied.
                            if (pendingPosition != Float.MAX_VALUE) {
                                animation.spring.finalPosition = pendingPosition.toDouble()
                                animation.pendingPosition = Float.MAX_VALUE
                            }
                            animation.value = animation.spring.finalPosition.toFloat()
                            animation.velocity = 0.0f
                            animation.endRequested = false
                            finished = true
                        } else {
                            // A pending target is applied mid-frame. The first half of deltaT runs
                            // against the old final position, then the target switches and the
                            // second half continues from that intermediate state. With integer
                            // halving, a deltaT of 17 runs 8 and 8.
                            if (animation.pendingPosition != Float.MAX_VALUE) {
                                val spring = animation.spring
                                val halfDelta = deltaT / 2L
                                val midState = spring.update(animation.value, animation.velocity.toDouble(), halfDelta)
                                val nextSpring = animation.spring
                                nextSpring.finalPosition = animation.pendingPosition.toDouble()
                                animation.pendingPosition = Float.MAX_VALUE
                                val endState = nextSpring.update(midState.x, midState.y.toDouble(), halfDelta)
                                animation.value = endState.x
                                animation.velocity = endState.y
                            } else {
                                val state = animation.spring.update(animation.value, animation.velocity.toDouble(), deltaT)
                                animation.value = state.x
                                animation.velocity = state.y
                            }
                            // The value is clamped into the min and max bounds before the rest
                            // test, so the threshold compares the bounded position.
                            animation.value = Math.max(animation.value, animation.minValue)
                            animation.value = Math.min(animation.value, animation.maxValue)
                            val position = animation.value
                            val velocity = animation.velocity
                            val spring = animation.spring
                            // The animation is at rest only when both its speed and its distance
                            // from the final position fall below the spring's thresholds. The
                            // value then snaps exactly to the target.
                            if (Math.abs(velocity) < spring.velocityThreshold &&
                                Math.abs(position - spring.finalPosition.toFloat()) < spring.valueThreshold
                            ) {
                                animation.value = animation.spring.finalPosition.toFloat()
                                animation.velocity = 0.0f
                                finished = true
                            } else {
                                finished = false
                            }
                        }
                        // The value is clamped again because the end-request and snap paths set it
                        // to the final position, which may lie outside the bounds.
                        animation.value = Math.min(animation.value, animation.maxValue)
                        animation.value = Math.max(animation.value, animation.minValue)
                        animation.setPropertyValue(animation.value)
                        // endAnimation(false) runs after the last setPropertyValue, so the
                        // property already holds its end value.
                        if (finished) {
                            animation.endAnimation(false)
                        }
                    }
                }
                // Compaction walks backwards so that removeAt does not shift indexes that are
                // still to be visited.
                if (scheduler.listDirty) {
                    for (position in callbacks.size - 1 downTo 0) {
                        if (callbacks[position] == null) {
                            callbacks.removeAt(position)
                        }
                    }
                    // On API 33 and above, once no animations remain, the duration-scale listener
                    // is unregistered and the holder's reference is cleared.
                    if (callbacks.size == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val holder = scheduler.durationScaleHolder
                        ValueAnimator.unregisterDurationScaleChangeListener(holder.listener as DurationScaleListener)
                        holder.listener = null
                    }
                    scheduler.listDirty = false
                }
                // A new frame callback is posted only while animations remain, so the per-frame
                // loop stops once the list is empty.
                if (callbacks.size > 0) {
                    val provider = scheduler.frameCallbackProvider
                    val frameRunnable = scheduler.frameRunnable
                    (provider.choreographer as Choreographer).postFrameCallback(FrameCallbackDispatcher(0, frameRunnable))
                }
            }

            1 -> {
                val latch = payload as CountDownLatch
                // This releases one count. Threads waiting on the latch wake when the count
                // reaches zero.
                latch.countDown()
            }

            2 -> {
                val holder = payload as OnceTask
                // The completed check and complete() run under the holder's monitor, so two
                // concurrent runs cannot both pass the check.
                synchronized(holder) {
                    if (!holder.completed) {
                        holder.complete()
                    }
                }
            }

            3 -> {
                val instance = payload as ReactInstance
                ReactInstance.h
                X1_2.a("initializeEagerTurboModules")
                val module = instance.b
                // getModule is called for every eager-init module name, and each returned value is
                // discarded.
                for (moduleName in module.getEagerInitModuleNames()) {
                    module.getModule(moduleName)
                }
                // Trace.endSection closes the most recent section begun on this same thread, so it
                // must pair with an earlier begin.
                Trace.endSection()
            }

            4 -> {
                val surface = payload as AppSurface
                // The view is held through viewRef and may already be gone, so a null is skipped.
                val drawView = surface.viewRef.get() as AppSurfaceView?
                if (drawView != null) {
                    // Clearing the children and resetting the id to NO_ID leaves the view empty
                    // and unidentified.
                    drawView.removeAllViews()
                    drawView.setId(View.NO_ID)
                }
            }

            5 -> {
                val popup = payload as ClearIconDelegate
                popup.updateIcon(true)
            }

            6 -> {
                val menu = payload as DropdownIconDelegate
                // The popup state is read once and used both for the icon and for
                // lastPopupShowing, so the two always agree.
                val popupShowing = menu.autoCompleteView.isPopupShowing
                menu.updateIcon(popupShowing)
                menu.lastPopupShowing = popupShowing
            }

            7 -> {
                val layout = payload as TextInputLayout
                layout.e.requestLayout()
            }

            8 -> {
                val connection = payload as androidx.camera.camera2.pipe.compat.c_2
                connection.a.cancel(null)
            }

            9 -> {
                val session = payload as androidx.camera.camera2.pipe.compat.k_2
                session.f.cancel(null)
            }

            10 -> {
                val owner = payload as ScreenController
                owner.refresh()
            }

            11 -> {
                val tracker = payload as SessionTracker
                tracker.update()
            }

            12 -> {
                val thread = payload as HandlerThread
                // quit() stops the looper, then join waits up to 1000 ms. If the thread takes
                // longer, run returns anyway with the thread possibly still alive.
                thread.quit()
                thread.join(1000)
            }

            13 -> {
                val service = payload as ExecutorService
                // shutdownNow interrupts running tasks and drops queued ones. awaitTermination
                // then blocks for up to one second, and its boolean result is ignored.
                service.shutdownNow()
                service.awaitTermination(1, TimeUnit.SECONDS)
            }

            14 -> {
                // The Violation is raised on whichever thread runs this task, not on the thread
                // that created it.
                throw payload as Violation
            }

            15 -> {
                val task = payload as EventsTask
                // Once CrashGuard marks EventsTask as crashing, the task is skipped. Any Throwable
                // from execute() goes to CrashGuard.handle instead of propagating.
                if (!CrashGuard.isCrashing(EventsTask::class.java)) {
                    try {
                        task.execute()
                    } catch (throwable: Throwable) {
                        CrashGuard.handle(EventsTask::class.java, throwable)
                    }
                }
            }

            16 -> {
                // Inspects a failed export; the HTTP response details are read reflectively
                val state = payload as ExportResult
                // A successful export, or a failure with no stored Throwable, returns with nothing
                // to inspect.
                if (state.isSuccessful()) {
                    return
                }

                // failure is read under state.lock, the same monitor the result's own state is
                // guarded by here.
                val throwable = synchronized(state.lock) {
                    state.failure
                }

                if (throwable == null) {
                    return
                }

                try {
                    // The exception class is matched by name and its response is read
                    // reflectively. Any other exception type takes only its message.
                    if (!throwable.javaClass.name.contains(
                            "FailedExportException\$HttpExportException"
                        )
                    ) {
                        throwable.message
                    } else {
                        val response = throwable.javaClass
                            .getMethod("getResponse")
                            .invoke(throwable)

                        // A null response also falls back to the exception's message.
                        if (response == null) {
                            throwable.message
                        } else {
                            val statusCode = response.javaClass.getMethod("statusCode").invoke(response)
                            val statusMessage = response.javaClass.getMethod("statusMessage").invoke(response)
                            val responseBody = response.javaClass.getMethod("responseBody").invoke(response)
                            // Only a ByteArray body is decoded, as UTF-8. Any other type yields
                            // null.
                            val responseText = if (responseBody is ByteArray) {
                                String(responseBody, Charsets.UTF_8)
                            } else {
                                null
                            }

                            Objects.toString(statusCode)
                            Objects.toString(statusMessage)
                            // A body fragment is built only when the decoded text has
                            // non-whitespace content.
                            if (responseText != null && !responseText.isBlank()) {
                                " body=" + responseText
                            }
                        }
                    }
                } catch (ignored: Throwable) {
                    // Any reflective failure, such as a missing method or an invocation error,
                    // drops back to the plain message.
                    throwable.message
                }
            }

            17 -> {
                val session = payload as TimerController
                // This must run on the UI thread, because assertOnUiThread fails otherwise. It
                // only flags the controller's frame callback as cancelled and removes nothing from
                // the choreographer.
                UiThreadUtil.assertOnUiThread()
                session.frameCallback.cancelled = true
            }

            18 -> {
                val handler = payload as TimerFrameStarter
                // started guards the post: only the first run posts the frame callback, and later
                // runs return here.
                if (handler.started) {
                    return
                }

                handler.started = true
                // started is already true when the missing-choreographer exception is thrown, so a
                // later run of this task returns at the check above.
                val choreographer = FrameChoreographer.instance
                    ?: throw IllegalStateException("ReactChoreographer needs to be initialized.")
                choreographer.postFrameCallback(
                    CallbackType.TIMERS_EVENTS,
                    handler.controller.frameCallback
                )
            }

            19 -> {
                val holder = payload as ReferrerRequest
                val client = holder.client as InstallReferrerReader
                try {
                    // The details object is obtained first, then its referrer string, which may be
                    // null and is stored as is.
                    val referrer = InstallReferrerReader.clientClass
                        .getMethod("getInstallReferrer")
                        .invoke(client.referrerClient)
                    val referrerUrl = InstallReferrerReader.detailsClass
                        .getMethod("getInstallReferrer")
                        .invoke(referrer) as String?

                    client.preferences.edit()
                        .putString("installReferrer", referrerUrl)
                        .apply()

                    // The connection is ended on success and attempted again on failure. The
                    // second attempt swallows its own exception, so this branch does not rethrow.
                    InstallReferrerReader.clientClass.getMethod("endConnection").invoke(client.referrerClient)
                } catch (exception: Exception) {
                    // The message goes to standard error only, and no referrer is written on this
                    // path.
                    System.err.println(
                        "RNInstallReferrerClient exception. getInstallReferrer will be " +
                            "unavailable: ${exception.message}"
                    )
                    try {
                        InstallReferrerReader.clientClass.getMethod("endConnection").invoke(client.referrerClient)
                    } catch (ignored: Exception) {
                    }
                }
            }

            20 -> {
                val manager = payload as QuateNexOverlay
                // displayWebView is nullable here, so the !! throws NullPointerException if it is
                // already null.
                manager.displayWebView!!.destroy()
            }

            21 -> {
                val action = payload as DisplayScreenAction
                action.invoke()
            }

            22 -> {
                val manager = payload as PromotionOwner
                manager.displayWebView.destroy()
            }

            23 -> {
                val action = payload as DisplayOverlayAction
                action.invoke()
            }

            24 -> {
                val worker = payload as ConstraintTrackingWorker
                // If this state is CancelledState, nothing is created or started.
                if (worker.d.a is CancelledState) {
                    return
                }

                val className = worker.inputData
                    .getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")

                WorkLogger.get()

                // Three cases each report FailureResult and stop: a missing or empty delegate
                // class name, a factory that returns null, and a missing WorkSpec.
                if (className == null || className.length == 0) {
                    worker.d.i(FailureResult())
                    return
                }

                worker.e = worker.workerFactory.createWorkerWithDefaultFallback(
                    worker.applicationContext,
                    className,
                    worker.a
                )

                if (worker.e == null) {
                    worker.d.i(FailureResult())
                    return
                }

                val workManager = WorkManagerInstance.getInstance(worker.applicationContext)
                val database = workManager.database.workSpecStore()
                // The WorkSpec is looked up by this worker's id, and its constraints decide below
                // whether to start.
                val workSpec = database.findWorkSpec(worker.id.toString())

                if (workSpec == null) {
                    worker.d.i(FailureResult())
                    return
                }

                val tracker = workManager.trackers
                val constraints = ConstraintsTracker(tracker, worker)
                // The tracker is given only this WorkSpec. Unmet constraints report RetryResult
                // rather than FailureResult.
                constraints.replace(listOf(workSpec))
                if (!constraints.areAllConstraintsMet(worker.id.toString())) {
                    worker.d.i(RetryResult())
                    return
                }

                try {
                    val delegate = worker.e
                    val request = delegate!!.startWork()

                    // The delegate's outcome is handled by a CallbackTask with kind 21, which runs
                    // on the background executor when the returned future completes.
                    request.addListener(
                        CallbackTask(worker, 21, request),
                        worker.backgroundExecutor
                    )
                } catch (throwable: Throwable) {
                    // If startWork throws, the result is chosen under worker.b: RetryResult when
                    // worker.c is set, otherwise FailureResult.
                    synchronized(worker.b) {
                        if (worker.c) {
                            worker.d.i(RetryResult())
                        } else {
                            worker.d.i(FailureResult())
                        }
                    }
                }
            }

            25 -> {
                // Applies edge-to-edge when enforced and attaches the React surface as content view
                val delegate = payload as HostActivityDelegate
                val activity = delegate.activity as MainActivity
                val hostActivity: Activity = delegate.activity as MainActivity
                if (activity.window != null) {
                    val sdkVersion = Build.VERSION.SDK_INT
                    // Enforcement applies only when both the device and the app's target are API
                    // 35 or above. On 36 and above it is unconditional, while on 35 the theme's
                    // windowOptOutEdgeToEdgeEnforcement attribute can opt out.
                    if (sdkVersion >= 35 && activity.applicationInfo.targetSdkVersion >= 35) {
                        if (sdkVersion >= 36) {
                            EdgeToEdgeSupport.enabled = true
                        } else {
                            val attributes = intArrayOf(android.R.attr.windowOptOutEdgeToEdgeEnforcement)
                            val array = activity.theme.obtainStyledAttributes(attributes)
                            val optedOut = try {
                                array.getBoolean(0, false)
                            } finally {
                                // recycle runs in finally, so the TypedArray is released even if
                                // reading the attribute throws.
                                array.recycle()
                            }
                            EdgeToEdgeSupport.enabled = !optedOut
                        }
                    }
                    // enabled is a shared flag, so a value set by an earlier run is still applied
                    // when this run's version checks leave it untouched.
                    if (EdgeToEdgeSupport.enabled) {
                        val window = activity.window
                        EdgeToEdgeSupport.enable(window)
                    }
                }
                if (!ArchitectureFlags.isNewArchitectureEnabled()) {
                    hostActivity.application as ReactHostApplication
                    throw RuntimeException(
                        "You should not use ReactNativeHost directly in the New Architecture"
                    )
                }

                // Reading value on the lazy property creates the host on first access and reuses
                // it afterwards.
                val host = (hostActivity.application as MainApplication).lazyReactHost.value as AppReactHost
                val reactHost = AppReactDelegate(activity, host)
                val hostDelegateActivity = reactHost.activity as MainActivity

                // The new delegate is stored before the surface is set up, and later lines read it
                // back through delegate.reactDelegate.
                delegate.reactDelegate = reactHost

                if (ArchitectureFlags.isNewArchitectureEnabled()) {
                    val concurrentHost = reactHost.reactHost as AppReactHost?
                    if (reactHost.surface as AppSurface? == null && concurrentHost != null) {
                        val concurrentReactHost = concurrentHost as ReactHostImpl
                        // The view is attached to the surface, and the surface to the host, before
                        // the surface is stored and started.
                        val surface = AppSurface(hostDelegateActivity, "Mobile", null)
                        val surfaceView = AppSurfaceView(hostDelegateActivity, surface)
                        surfaceView.setShouldLogContentAppeared(true)
                        surface.attachView(surfaceView)
                        surface.attachHost(concurrentReactHost)
                        reactHost.surface = surface
                    }

                    // start() is skipped when no surface exists.
                    val surface = reactHost.surface as AppSurface?
                    surface?.start()
                } else {
                    if (reactHost.rootView as ReactRootView? != null) {
                        throw IllegalStateException("Cannot loadApp while app is already running.")
                    } else {
                        val rootView = ReactRootView(hostDelegateActivity)
                        rootView.setIsFabric(reactHost.fabricEnabled)
                        reactHost.rootView = rootView
                    }
                }

                val renderHost = delegate.reactDelegate as AppReactDelegate
                // Under the new architecture the content view is the surface's view, taken through
                // viewRef, and it is null if the view is gone or there is no surface.
                val contentView: ReactRootView? = if (ArchitectureFlags.isNewArchitectureEnabled()) {
                    val surface = renderHost.surface as AppSurface?
                    if (surface != null) surface.viewRef.get() as AppSurfaceView? else null
                } else {
                    renderHost.rootView as ReactRootView?
                }
                activity.setContentView(contentView)
            }

            26 -> {
                val tracker = payload as UpdateQueue
                // Clearing scheduledTask and taking pendingUpdate happen together under the lock.
                // An update stored concurrently is therefore either taken here or left for a later
                // task, and dispatch runs while the lock is held.
                synchronized(tracker.lock) {
                    tracker.scheduledTask = null
                    val location = tracker.pendingUpdate
                    if (location != null) {
                        tracker.pendingUpdate = null
                        tracker.dispatch(location)
                    }
                }
            }

            27 -> {
                val output = payload as androidx.camera.core.d_2
                output.u()
            }

            28 -> {
                val event = payload as FlushReason
                // This follows the same CrashGuard pattern as the EventsTask branch, applied to
                // EventQueue flushing.
                if (!CrashGuard.isCrashing(EventQueue::class.java)) {
                    try {
                        EventQueue.flush(event)
                    } catch (throwable: Throwable) {
                        CrashGuard.handle(EventQueue::class.java, throwable)
                    }
                }
            }

            else -> {
                // Any kind without its own branch lands here, so the payload must be a Bundle.
                val data = payload as Bundle
                val store = UserDataCache.instance
                if (!CrashGuard.isCrashing(UserDataCache::class.java)) {
                    try {
                        // The initialized flag is checked before each update, so the store is
                        // initialized before its first use.
                        if (!UserDataCache.initialized.get()) {
                            store.initialize()
                        }

                        // After the bundle is merged, the external and internal data are each
                        // serialized to JSON and written under separate cache keys.
                        store.update(data)
                        store.writeToCache(
                            "com.facebook.appevents.UserDataStore.userData",
                            SettingsReader.toJson(UserDataCache.externalData)
                        )
                        store.writeToCache(
                            "com.facebook.appevents.UserDataStore.internalUserData",
                            SettingsReader.toJson(UserDataCache.internalData)
                        )
                    } catch (throwable: Throwable) {
                        CrashGuard.handle(UserDataCache::class.java, throwable)
                    }
                }
            }
        }
    }

    /**
     * This constructor fixes kind 14, so run() rethrows the violation. The string argument is not
     * used.
     */
    constructor(unused: String, payload: Violation) : this(14, payload)

    /**
     * This constructor fixes kind 16 with the export result as payload. The logger argument is not
     * stored.
     */
    constructor(state: ExportResult, unused: ResultLogger) : this(16, state)
}
