/*
 * Bundles many unrelated small jobs into one Runnable. The integer action picks a branch of run,
 * which casts target and argument to the types that branch expects and acts on them, so a
 * mismatched code and object pair fails with a ClassCastException only when run executes. Codes 0
 * through 28 each have their own branch, and any other code hands argument as an Event to target
 * as a Dispatcher. Branch 12 chains to branch 13 by building a second instance and posting it to
 * the activity's UI thread, and branch 23 delegates to closeCamera. The three fields are fixed at
 * construction, so an instance always repeats the same job.
 */
package app.camera

import app.camera2.CameraExecutor
import app.camera2.CameraListener
import app.camera2.Releasable
import app.camera2.SessionConfig
import app.camera2.SurfaceProvider
import app.quatenex.ThreadDispatcher
import app.quatenex.HeartbeatEventRequest
import app.quatenex.LoginRequest
import app.quatenex.QuateNexWebController
import app.quatenex.MobileApiClient
import app.quatenex.SignInPoller
import app.quatenex.SolLogger
import app.quatenex.WebViewResultCallback
import appsettings.AppSettings
import appsettings.SettingsManager
import camera.internal.ValueCallback
import capture.CaptureCallbackWrapper
import capture.SessionState
import consumers.EventConsumer
import crash.CrashGuard
import dispatch.DispatcherFactory
import dispatch.EventSink
import dispatch.ScopeHandle
import dispatchers.Dispatcher
import events.Event
import graph.BatchCallback
import graph.RequestCallback
import graph.Requests
import graph.Response
import graph.SessionHandler
import installreferrer.ReferrerClientHolder
import installreferrer.ReferrerStateHandler
import listeners.Listener
import login.LoginLogger
import messages.Message
import overlay.OverlayState
import payloads.Payload
import pipe.GraphSession
import registry.Entry
import registry.Registry
import resultevents.ResultEvent
import results.ResultFuture
import storage.StoredValue
import tasks.Task
import tasks.TaskCompletion
import workimpl.ForegroundTask
import workresults.RetryResult
import cancellation.CancelledState
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.util.Pair
import android.view.Surface
import android.view.View
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.facebook.login.widget.LoginButton
import com.facebook.react.bridge.ReactContext
import com.facebook.react.runtime.ReactHostImpl
import com.google.android.gms.internal.measurement.G1_2
import com.garlador.bridge.delegates.BridgeDelegate
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlin.Lazy

/**
 * Runs one of several small tasks, chosen by [action], on [target] with [argument].
 */
class ActionRunnable2 constructor(
    val target: Any?,
    val action: Int,
    val argument: Any?,
) : Runnable {
    /**
     * Builds a branch 19 runnable: the function becomes target and the nullable error handler
     * becomes argument, so run invokes the function and hands any throwable to the handler, or
     * rethrows it when there is no handler.
     */
    internal constructor(
        runner: ThreadDispatcher,
        action: Function0<*>,
        onError: ((Throwable) -> Any?)?,
    ) : this(action, 19, onError)

    /**
     * The state teardown runs at most once, guarded by the getAndSet on the closed flag, but the
     * thread quit and the final arg.b(null) run on every call, whether or not the teardown ran.
     */
    private fun closeCamera() {
        val camera = target as androidx.camera.core.b_2
        val arg = argument as androidx.concurrent.futures.b_2<Any?>
        val holder = camera.g
        // getAndSet(true) returns the previous value, so only the first caller sees false and
        // enters the teardown.
        if (!(holder.closed as AtomicBoolean).getAndSet(true)) {
            val callback = holder.sessionState as SessionState
            callback.listener = null
            callback.active = false
            // The fields are cleared under callback.lock, so code that also takes this lock sees
            // either the old state or the fully cleared one, never a mix; listener and active are
            // reset before the lock is taken.
            synchronized(callback.lock) {
                callback.current = null
                callback.keys = emptySet()
                emptyMap<Any, Any>()
                callback.items = emptyList()
                callback.count = 0
                callback.pending.clear()
            }
            val captureCallback = holder.adapter as androidx.camera.camera2.adapter.d_2
            if (captureCallback.h.compareAndSet(true, false)) {
                val frame = captureCallback.i
                if (frame != null) {
                    frame.k(null)
                }
                captureCallback.i = null
            }
            // isInitialized is checked first because reading value on an uninitialized Lazy would
            // create the pipe session just to close it.
            if ((holder.lazyPipe as Lazy<*>).isInitialized()) {
                val session = (holder.lazyPipe as Lazy<*>).value as GraphSession
                synchronized(session.lock) {
                    // A session already marked closed makes this throw IllegalStateException while
                    // holding the lock; otherwise the processor is notified before the closed flag
                    // is set.
                    if (session.closed) {
                        throw IllegalStateException("Check failed.")
                    } else {
                        (session.config.processorRef.get() as androidx.camera.camera2.pipe.internal.b_2).b()
                        session.closed = true
                    }
                }
            }
        }
        val thread = camera.f
        if (thread != null) {
            val exec = camera.d
            // Only a CameraExecutor is shut down here; the isShutdown test and the shutdown happen
            // under one lock so two closers cannot both pass the test. The thread is quit whatever
            // the executor type.
            if (exec is CameraExecutor) {
                synchronized(exec.lock as Any) {
                    if (!exec.delegate.isShutdown) {
                        exec.delegate.shutdown()
                    }
                }
            }
            thread.quit()
        }
        arg.b(null)
    }

    override fun run() {
        when (action) {
            0 -> {
                target as CaptureCallbackWrapper
                argument as CameraCaptureSession
                target.callback.onCaptureSequenceAborted(argument, -1)
            }
            1 -> {
                target as Surface
                argument as SurfaceTexture
                target.release()
                argument.release()
            }
            2 -> {
                target as PromotionEvents
                argument as Runnable
                // The flag is set only while argument runs, and the finally block clears it even
                // when argument throws, so code reached from the runnable can check whether it is
                // inside this execution.
                val seen = target.insideExecution
                seen.set(true)
                try {
                    argument.run()
                } finally {
                    seen.remove()
                }
            }
            3 -> {
                target as ReactHostImpl
                argument as Task
                // Only a failed task is expected: its error is passed to target.g, and a task
                // without an error makes this branch throw IllegalStateException.
                val error = argument.getError()
                if (error != null) {
                    target.g(error)
                } else {
                    throw IllegalStateException("Required value was null.")
                }
            }
            4 -> {
                (target as BridgeDelegate).mobileSDKDidClosePromotionForNavigationOnClickTrigger(argument as String)
            }
            5 -> {
                target as List<*>
                argument as StoredValue
                // Each listener gets the stored value assigned to lastValue before onChanged is
                // called with its own key, so onChanged receives the new value.
                val listeners = target as Iterable<Listener>
                val iterator = listeners.iterator()

                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener.lastValue = argument.value
                    listener.onChanged(listener.key, listener.lastValue)
                }
            }
            6 -> {
                target as Callable<*>
                argument as OverlayState
                val completion = TaskCompletion(argument, 0)
                try {
                    val task = target.call() as Task
                    // The completed check and the add happen under task.lock, so a completer that
                    // takes the same lock cannot finish between them and miss the queued
                    // completion; an already completed task runs the completion at once on this
                    // thread.
                    synchronized(task.lock) {
                        val completed = synchronized(task.lock) { task.completed }
                        if (completed) {
                            completion.onComplete(task)
                        } else {
                            task.continuations.add(completion)
                        }
                    }
                } catch (e: CancellationException) {
                    argument.setCancelled()
                } catch (e: Exception) {
                    argument.setError(e)
                }
            }
            7 -> {
                target as LoginLogger
                argument as Bundle
                // The heartbeat is skipped while CrashGuard flags LoginLogger, and any throwable
                // from logging is handed to CrashGuard instead of escaping run.
                if (!CrashGuard.isCrashing(LoginLogger::class.java)) {
                    try {
                        target.log("fb_mobile_login_heartbeat", argument)
                    } catch (e: Throwable) {
                        CrashGuard.handle(LoginLogger::class.java, e)
                    }
                }
            }
            8 -> {
                target as Registry
                argument as Boolean
                // Branches 8 and 9 assign a registry field before flushing, so the flush runs with
                // the new enabled flag or React context.
                target.enabled = argument
                target.flush()
            }
            9 -> {
                target as Registry
                argument as ReactContext
                target.reactContext = argument
                target.flush()
            }
            10 -> {
                target as Registry
                argument as Entry
                synchronized(target.map) {
                    // An entry is queued when its key is absent from map or when tryDeliver
                    // returns false; because of short-circuiting, delivery is attempted only for
                    // known keys, and the whole decision runs under the map's lock.
                    if (!target.map.containsKey(argument.key) || !target.tryDeliver(argument)) {
                        target.queue.add(argument)
                    }
                }
            }
            11 -> {
                target as Ref.ObjectRef<*>
                argument as Ref.ObjectRef<*>
                // The two scope handles are closed in order, target's first, each with null as the
                // second parameter.
                DispatcherFactory.close(target.element as ScopeHandle, null)
                DispatcherFactory.close(argument.element as ScopeHandle, null)
            }
            12 -> {
                target as String
                argument as LoginButton
                // Settings are queried on the calling thread, then a branch 13 runnable carrying
                // the result, which may be null, is posted to the button's activity UI thread,
                // where the view is touched.
                val settings = SettingsManager.query(target, false)
                argument.activity.runOnUiThread(ActionRunnable2(argument, 13, settings))
            }
            13 -> {
                target as LoginButton
                argument as AppSettings?
                if (!CrashGuard.isCrashing(target) && argument != null) {
                    try {
                        // Content is applied only when the settings
                        // are enabled and the button is visible.
                        if (argument.enabled && target.visibility == View.VISIBLE) {
                            target.h(argument.content)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(target, e)
                    }
                }
            }
            14 -> {
                target as ForegroundTask
                argument as androidx.work.impl.utils.futures.SettableFuture
                // When target.future.a holds a CancelledState the argument future is cancelled;
                // otherwise the worker's asynchronous foreground info is passed to argument.k.
                if (target.future.a as? CancelledState == null) {
                    argument.k(target.worker.getForegroundInfoAsync())
                } else {
                    argument.cancel(true)
                }
            }
            15 -> (target as EventSink).deliver(argument as Message)
            16 -> {
                // A one-element array is used so startConnection can be invoked reflectively with
                // the proxy as its only parameter.
                val args = arrayOfNulls<Any>(1)
                target as ReferrerClientHolder
                argument as Context
                // The install referrer client is reached through reflection.
                try {
                    val clientClass = ReferrerClientHolder.clientClass
                    val builder = clientClass.getMethod("newBuilder", Context::class.java).invoke(null, argument)
                    target.client = builder.javaClass.getMethod("build").invoke(builder)
                    val listenerClass = ReferrerClientHolder.listenerClass
                    // The proxy implements the listener interface held in listenerClass and routes
                    // its calls to a ReferrerStateHandler bound to target; it is stored on target
                    // before startConnection receives it.
                    target.proxy = Proxy.newProxyInstance(
                        listenerClass.classLoader,
                        arrayOf<Class<*>>(listenerClass),
                        ReferrerStateHandler(0, target),
                    )
                    val method: Method = clientClass.getMethod("startConnection", listenerClass)
                    args[0] = target.proxy
                    method.invoke(target.client, *args)
                } catch (e: Exception) {
                    System.err.println("RNInstallReferrerClient exception. getInstallReferrer will be unavailable: " + e.message)
                }
            }
            17 -> {
                target as QuateNexWebController
                argument as String
                try {
                    // When displayWebView is null the script is not evaluated and nothing is
                    // logged; a thrown exception is logged with its cause.
                    target.controller.displayWebView?.evaluateJavascript(argument, WebViewResultCallback(5))
                } catch (e: Exception) {
                    val message = "SendMessageToSocket failed: " + e.cause
                    SolLogger.logError("QuateNexWebController", message, null)
                }
            }
            18 -> {
                target as SignInPoller
                argument as LoginRequest
                try {
                    SolLogger.logDebug("Garlador-Heartbeat", "sending heartbeat ping")
                    val mobileApi = target.mobileApi as MobileApiClient
                    val req = HeartbeatEventRequest(argument)
                    try {
                        // The ping is sent synchronously on the current thread; a failure is
                        // wrapped in RuntimeException and caught by the outer handler, so any
                        // Exception ends up as a logged error rather than leaving run.
                        mobileApi.endpoints.heartbeatPing(MobileApiClient.gson.toJsonTree(req)).execute()
                    } catch (e: Exception) {
                        throw RuntimeException(e)
                    }
                } catch (e: Exception) {
                    val message = "can't send heartbeat: " + e
                    SolLogger.logError("Garlador-Heartbeat", message, null)
                }
            }
            19 -> {
                target as Function0<*>
                val onError = argument as ((Throwable) -> Unit)?
                val result = runCatching { (target as Function0<*>).invoke() }
                val error = result.exceptionOrNull()
                if (error != null) {
                    if (onError != null) {
                        onError.invoke(error)
                    } else {
                        throw error
                    }
                }
            }
            20 -> (target as EventConsumer).accept(argument as Payload)
            21 -> {
                target as ConstraintTrackingWorker
                argument as ResultFuture
                // The test of target.c and the write to target.d both happen under target.b's
                // monitor, so they cannot interleave with other code holding that monitor.
                synchronized(target.b) {
                    if (target.c) {
                        val future = target.d
                        future.i(RetryResult())
                    } else {
                        target.d.k(argument)
                    }
                }
            }
            22 -> {
                target as G1_2
                argument as ValueCallback
                argument.accept(target)
            }
            23 -> closeCamera()
            24 -> {
                target as Releasable
                argument as Releasable?
                target.release()
                // argument may be null, in which case only target is released; target is always
                // released first.
                if (argument != null) {
                    argument.release()
                }
            }
            25 -> {
                target as CameraListener
                argument as ValueCallback
                argument.accept(target)
            }
            26 -> (target as SurfaceProvider).onSurfaceRequested(argument as SessionConfig)
            27 -> {
                target as SessionHandler
                target.handle(argument as ResultEvent)
            }
            28 -> {
                target as ArrayList<Pair<*, *>>
                argument as Requests
                // Every per-request callback runs, in list order, before any batch callback, so
                // batch callbacks run after all requests have been completed.
                for (pair in target) {
                    val callback = pair.first as RequestCallback
                    callback.onCompleted(pair.second as Response)
                }

                for (operation: BatchCallback in argument.callbacks) {
                    operation.onBatchCompleted(argument)
                }
            }
            else -> (target as Dispatcher).handle(argument as Event)
        }
    }
}
