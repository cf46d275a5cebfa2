/*
 * Implements one function object whose behaviour is fixed by an integer selector chosen at
 * construction. Each selector casts the two captured values and the call input to types of its own
 * and runs one callback body. Selectors cover capture-metadata conversion, settling deferred
 * values and futures from a nullable failure, removals from lock-guarded collections, bundle
 * loading, login result dispatch, screen filtering, config merging, preference edits, image
 * loading, toolbar icon updates, file copying and navigation events. A selector paired with
 * captured values of the wrong types fails with ClassCastException at its first cast.
 */
package app.camera

import android.graphics.drawable.Drawable
import android.os.Trace
import app.callbacks.DispatchCallback
import app.image.resolve.ResolveResult
import app.image.resolve.ResolvedDrawable
import app.image.resolve.Unchanged
import app.quatenex.ActionsHandler
import app.quatenex.LoginFailureCallback
import app.quatenex.LoginResultHandler
import app.quatenex.PromotionSuspendRunner
import app.quatenex.SessionCoordinator
import app.quatenex.QuateNexHandler
import app.quatenex.SolLogger
import app.quatenex.SolSdkCore
import app.wrapper2.MultiWrapper
import androidx.camera.core.UseCase
import camera.config.ConfigPair
import camera.frame.CaptureMetadata
import camera.internal.CameraDetails
import camera.internal.FrameConverter
import camera.mapping.FrameMetadataMapper
import camera.pipeline.CaptureOutcome
import camera.pipeline.CaptureTarget
import camera.session.ContextHolder
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.bridge.ReactContext
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactInstance
import com.facebook.react.uimanager.events.EventDispatcher
import com.google.android.gms.internal.measurement.X1_2
import com.jalderix.nitro.image.HybridImageLoader
import com.jalderix.nitro.image.HybridImageSpec
import com.jalderix.nitro.image.HybridImageView
import com.garlador.sdk._public.GarladorQuateNexDelegate
import com.garlador.sdk._public.events.metadata.IEmitEventResult
import com.swmansion.rnscreens.Screen.ActivityState
import com.swmansion.rnscreens.ScreenFragment
import deferred.CompletableValue
import deferred.DeferredValue
import deferred.PendingValue
import emitters.TabEventEmitter
import files.FileCopier
import handlers.HandlerScheduler
import kotlinx.coroutines.c_2
import listeners.ListenerOwner
import listeners.RegisteredListener
import locking.OwnedWaiter
import app.insets.ScreenLike
import screenstack.ScreenStackModel
import storage.StoredValueRepository
import tabevents.NavStateChangeEvent
import tabnav.NavStateObserver
import tabnav.TabNavState
import toolbar.ToolbarHostView
import toolbar.menu.ToolbarMenu
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Function that runs one of several callback bodies, chosen by [selector],
 * on the two captured values [first] and [second].
 */
class MultiActionCallback(
    val first: Any?,
    val selector: Int,
    val second: Any?,
) : (Any?) -> Any? {

    /**
     * Fixes selector 18, so the call forwards the outcome of the first deferred value into the
     * second.
     */
    constructor(first: DeferredValue, second: DeferredValue, context: ContextHolder) : this(first, 18, second)

    /**
     * Returns a computed value for selectors 0, 9, 10 and 12, null for 11, and Unit for every
     * other selector.
     */
    override fun invoke(input: Any?): Any? {
        when (selector) {
            0 -> {
                // The flag word gets 4 when second is non-null and 2 when first is non-null. Both
                // present gives 6, only first gives 2, and neither gives 0.
                val left = first as CaptureTarget?
                val right = second as CaptureTarget?
                return FrameConverter.convert(
                    FrameMetadataMapper.map(input as CaptureMetadata),
                    false,
                    (if (right != null) 4 else 0) or (if (left == null) 0 else 2),
                )
            }
            // Every listed value is settled with the same outcome, either failed with the
            // throwable or completed with Unit when the input is null. Only then are they removed
            // from the registry.
            1 -> {
                val left = first as List<CompletableValue>
                val right = second as DeferredRegistry
                val failure = input as Throwable?
                if (failure != null) {
                    for (item in left) {
                        (item as DeferredValue).failWith(failure)
                    }
                } else {
                    for (item in left) {
                        (item as DeferredValue).completeWith(Unit)
                    }
                }
                // removeAll drops every occurrence of each listed value, whether it succeeded or
                // failed. The removal happens while holding the registry's lock.
                synchronized(right.lock) {
                    right.pending.removeAll(left)
                    Unit
                }
                return Unit
            }
            // The finished job is removed from the tracker's active set under the tracker's lock,
            // whether or not the input carries a failure.
            2 -> {
                val left = first as JobTracker
                val right = second as c_2
                val failure = input as Throwable?
                synchronized(left.lock) {
                    left.activeJobs.remove(right)
                    Unit
                }
                return Unit
            }
            // The loader runs the script against the instance wrapped with selector 1.
            // Trace.endSection ends the most recently begun section on the calling thread, so a
            // section must be open on this thread when it runs.
            3 -> {
                val left = first as ReactHostImpl
                val right = second as JSBundleLoader
                val instance = input as ReactInstance
                left.p.i("loadBundle()", "Execute")
                X1_2.a("ReactInstance.loadJSBundle")
                right.loadScript(MultiWrapper(1, instance))
                Trace.endSection()
                return Unit
            }
            // removeCallbacks drops every queued post of this runnable from the handler and does
            // nothing if none is queued.
            4 -> {
                (first as HandlerScheduler).handler.removeCallbacks(second as ActionRunnable2)
                return Unit
            }
            // Exactly one of onSuccess or onFailure runs for a Result. Success hands the runner a
            // selector-7 callback carrying the emit result, and failure hands it a callback
            // carrying the error.
            5 -> {
                val left: PromotionSuspendRunner = first as ActionsHandler
                val right = second as Function1<*, *>
                val result = input as Result<IEmitEventResult>
                result.onSuccess { emitResult ->
                    SolLogger.logInfo("Garlador-ISDKActionsHandler", "Request login - success")
                    left.runSuspend(null, DispatchCallback(right, 7, emitResult))
                }
                result.onFailure { error ->
                    SolLogger.logError("Garlador-ISDKActionsHandler", "Request login - failure", null)
                    left.runSuspend(null, LoginFailureCallback(right, error, 2))
                }
                return Unit
            }
            // The delegate receives the captured throwable, not the input. When the core has no
            // delegate, the call is skipped.
            6 -> {
                val left = first as QuateNexHandler
                val right = second as Throwable
                val failure = input as Throwable
                val delegate: GarladorQuateNexDelegate? = (left as SolSdkCore).getQuateNexDelegate()
                delegate?.mobileSDKDidFailToFetchMissionBoards(right)
                return Unit
            }
            // The runner receives two selector-16 callbacks: a switching callback for the handler
            // and a dispatch callback that carries the failure.
            7 -> {
                val left = first as SessionCoordinator
                val right = second as LoginResultHandler
                val failure = input as Throwable
                val runner = left.endScope
                val callback = DispatchCallback(right, 16, failure)
                runner.runSuspend(
                    SwitchingCallback(16, right),
                    callback,
                )
                return Unit
            }
            // The owner stored in the waiter, not the waiter itself, is passed on, and the input
            // throwable is not consulted.
            8 -> {
                val left = first as kotlinx.coroutines.sync.a_2
                val right = second as OwnedWaiter
                val failure = input as Throwable?
                left.e(right.owner)
                return Unit
            }
            // Returns true for a screen that is neither the referenced element nor tracked, or
            // whose fragment state is INACTIVE. The element check uses identity, so an equal but
            // distinct screen counts as different. The ScreenFragment cast runs only when the
            // first clause is false. For example, an untracked screen other than the element gives
            // true without its fragment being read, while the element itself gives true only when
            // INACTIVE.
            9 -> {
                val left = first as Ref.ObjectRef<*>
                val right = second as ScreenStackModel
                val screen = input as ScreenLike
                return (screen !== left.element &&
                    !right.trackedScreens.contains(screen)) ||
                    (screen as ScreenFragment).a0().activityState == ActivityState.INACTIVE
            }
            // The map must hold a config pair for this use case. A missing or null entry throws
            // IllegalArgumentException before any merge. Otherwise the use case merges both
            // configs against the camera details.
            10 -> {
                val left = first as HashMap<Any?, Any?>
                val right = second as CameraDetails
                val input = input as UseCase
                val findValue = left[input]
                    ?: throw IllegalArgumentException("Required value was null.")
                val configs = findValue as ConfigPair
                return input.mergeConfigs(right, configs.firstConfig, configs.secondConfig)
            }
            11 -> {
                val left = first as StoredValueRepository
                val right = second as String
                val edit = input as androidx.datastore.preferences.core.a_2
                // edit.d is called with VALUE_KEY and the string before storeValue, so the
                // repository receives the edit after that call. This branch returns null rather
                // than Unit.
                edit.d(StoredValueRepository.VALUE_KEY, right)
                left.storeValue(edit, right)
                return null
            }
            12 -> {
                // Arguments go to the loader's f in the order loader, view, spec, and its result
                // is returned unchanged.
                return HybridImageLoader.f(
                    first as HybridImageLoader,
                    second as HybridImageView,
                    input as HybridImageSpec,
                )
            }
            13 -> {
                val left = first as ToolbarHostView
                val right = second as String
                val input = input as ResolveResult
                // Unchanged reuses the cached drawable for this id, which may be null. A
                // ResolvedDrawable replaces any earlier entry for the id, and any other result
                // throws.
                val isUnchanged = input == Unchanged
                val drawable = if (isUnchanged) {
                    left.drawablesById.get(right) as Drawable?
                } else if (input is ResolvedDrawable) {
                    val drawablesById = left.drawablesById
                    val drawable2 = input.drawable
                    // The map plus pair builds a new map, so code holding the previous
                    // drawablesById does not see the change.
                    left.drawablesById = drawablesById + (right to drawable2)
                    drawable2
                } else {
                    throw NoWhenBranchMatchedException()
                }
                val toolbarMenu = left.toolbarMenu
                val items = toolbarMenu.items
                val updated = ToolbarMenu.withIcon(items, right, drawable)
                // The comparison is by reference: when withIcon returns the same list, nothing
                // changed and the menu is kept.
                val newMenu = if (updated !== items) {
                    ToolbarMenu.withItems(toolbarMenu, updated)
                } else {
                    toolbarMenu
                }
                // The menu is replaced only on a real change, and refreshMenu runs only while
                // updates are not suspended. Setting an identical icon therefore triggers no
                // refresh.
                if (newMenu !== toolbarMenu) {
                    left.toolbarMenu = newMenu
                    if (!left.updatesSuspended) {
                        left.refreshMenu()
                    }
                }
                return Unit
            }
            14 -> {
                val left = first as FileCopier
                val right = second as File
                val input = input as InputStream?
                if (input == null) {
                    throw FileNotFoundException("No input stream was found for the source file")
                }
                // use closes the output stream even when the copier throws.
                val copied = FileOutputStream(right).use { fileOutputStream ->
                    left.copier.invoke(input, fileOutputStream)
                }
                // A count of zero is treated as failure, so an empty source raises IOException
                // after the destination has already been created or truncated.
                if (copied.toLong() == 0L) {
                    throw IOException("No data was copied to the destination file")
                }
                return Unit
            }
            15 -> {
                val left = first as TabNavState
                val right = second as String
                val observer = input as NavStateObserver
                // The event carries the tab state and the string and is tagged with the emitter's
                // view tag. It is dispatched through the emitter's event dispatcher, and its first
                // argument is derived from the emitter's React context.
                val eventEmitter: TabEventEmitter =
                    (observer as com.swmansion.rnscreens.gamma.tabs.host.a_2).eventEmitter
                (eventEmitter.eventDispatcher as EventDispatcher).a(
                    NavStateChangeEvent(
                        com.facebook.react.uimanager.I_2.i(eventEmitter.reactContext as ReactContext),
                        eventEmitter.viewTag,
                        left,
                        right,
                    ),
                )
                return Unit
            }
            // Copies the source's outcome into the target. Cancellation goes through the target's
            // l, any other failure fails the target, and a null input completes the target with
            // the source's completed value.
            16 -> {
                val left = first as PendingValue
                val right = second as CompletableValue
                val failure = input as Throwable?
                if (failure != null) {
                    if (failure is CancellationException) {
                        (right as c_2).l(failure)
                    } else {
                        (right as DeferredValue).failWith(failure)
                    }
                } else {
                    val result = left.completedValue()
                    (right as DeferredValue).completeWith(result)
                }
                return Unit
            }
            // Mirrors the deferred value's outcome onto the future object. Cancellation calls c,
            // any other failure calls d with the throwable, and success calls b with the value
            // read through u.
            17 -> {
                val left = first as androidx.concurrent.futures.b_2<Any?>
                val right: c_2 = second as DeferredValue
                val failure = input as Throwable?
                if (failure != null) {
                    if (failure is CancellationException) {
                        left.c()
                    } else {
                        left.d(failure)
                    }
                } else {
                    left.b(right.u())
                }
                return Unit
            }
            // Uses the same routing as selector 16, but between two deferred values, with
            // cancellation passed to the target's l.
            18 -> {
                val left: c_2 = first as DeferredValue
                val right = second as DeferredValue
                val failure = input as Throwable?
                if (failure != null) {
                    if (failure is CancellationException) {
                        right.l(failure)
                    } else {
                        right.failWith(failure)
                    }
                } else {
                    // The completed value is only type-checked; the target completes with null.
                    val outcome = left.u() as CaptureOutcome
                    right.completeWith(null)
                }
                return Unit
            }
            else -> {
                (first as ListenerOwner).registry.unregister(second as RegisteredListener)
                return Unit
            }
        }
    }
}
