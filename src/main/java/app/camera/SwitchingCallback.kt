/*
 * Implements one Function1 whose body is picked by the integer kind given at construction, so one
 * class can stand in for many small callbacks across camera, React host, image and preferences
 * code. Each call casts the captured target and the argument x to the types that branch expects,
 * then returns either a computed value or Unit. A kind paired with the wrong target type fails
 * with ClassCastException at the cast. The class holds no state of its own beyond kind and target,
 * so anything a branch changes lives in target.
 */
package app.camera

import actions.Producer
import android.content.Context
import android.graphics.drawable.Drawable
import android.hardware.camera2.CaptureResult
import android.os.Handler
import android.os.Looper
import app.quatenex.ResultCallback
import com.facebook.react.animated.NativeAnimatedModule
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableArrayBuilder
import com.facebook.react.common.LifecycleState
import com.facebook.react.devsupport.inspector.FrameTimingSequence
import com.facebook.react.fabric.mounting.MountItemDispatcher
import com.facebook.react.fabric.mounting.mountitems.DispatchCommandMountItem
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactHostInspectorTarget
import com.facebook.react.uimanager.events.EventDispatcher
import com.jalderix.nitro.image.HybridImageLoader
import com.jalderix.nitro.image.HybridImageSpec
import com.jalderix.nitro.image.HybridImageView
import common.Errors
import common.KeyedItem
import common.Releasable
import graph.GraphConfig
import graph.GraphTokens
import instances.InstanceResult
import java.util.Collections
import java.util.Objects
import keys.ItemKey
import lookup.IndexLookup
import nativeevents.EventEmitter
import nativeevents.EventEmittingView
import nativeevents.ValueChangeEvent
import pipeline.ActiveCameraEvent
import pipeline.FrameMetadata
import pipeline.SignalHolder
import prefs.PrefKey
import queues.EventQueues
import routing.EventRouter
import routing.RouteEvent
import app.dispatch.DispatchRunnable
import tasks.Task
import usage.UsageStore
import util.Lists
import views.ViewProvider

/**
 * Shared callback whose behaviour is selected by [kind]; [target] is the captured receiver.
 */
class SwitchingCallback(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {

    /**
     * Dispatch is purely on kind; any value outside 0 to 28 falls to the else branch, which treats
     * target as an image view and x as a Boolean.
     */
    override fun invoke(x: Any?): Any? = when (kind) {
        // Clears the tracked job on the completion tracker; x is ignored.
        0 -> {
            (target as CompletionTracker).currentJob = null
            Unit
        }
        1 -> {
            val config = x as GraphConfig
            val registry = (target as GraphProvider).registry
            // Creation happens under the registry lock, and check throws IllegalStateException if
            // the registry is already closed, so no graph is created after shutdown; each graph
            // gets a fresh token from GraphTokens.next().
            synchronized(registry.lock) {
                check(!registry.closed)
                registry.create(config, GraphTokens.next())
            }
        }
        2 -> {
            x as GraphConfig
            target as androidx.camera.camera2.pipe.graph.a_2
        }
        3 -> {
            // Releases items in list order; an exception from one release stops the loop and
            // leaves the later items unreleased.
            for (item in target as List<Releasable>) {
                item.release()
            }
            Unit
        }
        4 -> (target as Producer).invoke()
        5 -> {
            (target as ReactHostInspectorTarget).recordFrameTimings(x as FrameTimingSequence)
            Unit
        }
        6 -> {
            val host = target as ReactHostImpl
            val task = x as Task
            // A faulted task is handed to the host's executor as a follow-up runnable instead of
            // being processed here.
            if (task.isFaulted()) {
                host.e.execute(ActionRunnable2(host, 3, task))
            } else {
                val instance = checkNotNull(task.getResult()) as InstanceResult
                val context = instance.context
                val shouldResume = instance.shouldResume
                val stateHolder = host.q
                val currentState = stateHolder.state
                val tracker = stateHolder.tracker
                val resumed = LifecycleState.RESUMED
                // If the instance asks to resume and the host is not yet RESUMED, the context is
                // resumed and the state recorded; otherwise the context is resumed only when the
                // state already reads RESUMED, so a new context catches up with a host that
                // resumed earlier. The state is re-read before acting in both paths.
                if (shouldResume && currentState != resumed) {
                    val activity = host.b()
                    if (stateHolder.state != resumed) {
                        tracker.i("ReactContext.onHostResume()", null)
                        context.onHostResume(activity)
                        stateHolder.state = resumed
                    }
                } else {
                    val activity = host.b()
                    if (stateHolder.state == resumed) {
                        tracker.i("ReactContext.onHostResume()", null)
                        context.onHostResume(activity)
                    }
                }
                host.p.i("getOrCreateReactInstanceTask()", "Executing ReactInstanceEventListeners")
                // The listener collection is expected to be empty here; any element makes
                // Errors.unexpectedElement build the exception that is thrown.
                val iterator = host.t.iterator()
                if (iterator.hasNext()) {
                    throw Errors.unexpectedElement(iterator)
                }
            }
            Unit
        }
        7 -> (target as IndexLookup).get(x as Int)
        8 -> {
            val signal = (target as SignalHolder).signal
            // Fires the holder's signal with Unit; x is ignored.
            signal.J(Unit)
            Unit
        }
        9 -> {
            val manager = target as androidx.camera.camera2.pipe.compat.m_2
            val camera = x as androidx.camera.camera2.pipe.compat.a_2
            // Announces the camera as active by sending an ActiveCameraEvent on the manager's
            // channel.
            val queues = manager.g
            (queues.channel as kotlinx.coroutines.channels.a_2).b(ActiveCameraEvent(camera))
            Unit
        }
        // Appends x to the tail of the deque, so items keep arrival order.
        10 -> {
            (target as androidx.camera.camera2.pipe.core.b_2).e.addLast(x)
            Unit
        }
        // Queues x at the tail of the pending deque, in arrival order.
        11 -> {
            ((target as EventQueues).pending as ArrayDeque<Any?>).addLast(x)
            Unit
        }
        12 -> {
            val filters = target as Map<CaptureResult.Key<*>, List<Any?>>
            val metadata = x as FrameMetadata
            // Every key's current value must be one of its accepted values
            var matches = true
            // Example: a filter accepting values 2 and 3 for a key gives true when the frame
            // reports 3 and false when it reports 1. An empty filter map gives true.
            for (entry in filters.entries) {
                if (!entry.value.contains(metadata.get(entry.key))) {
                    matches = false
                    break
                }
            }
            matches
        }
        // Kinds 13, 14 and 16 behave the same: the Throwable is wrapped as a failed Result and
        // passed to the captured function.
        13 -> {
            (target as Function1<Any?, Any?>).invoke(Result.failure<Any?>(x as Throwable))
            Unit
        }
        14 -> {
            (target as Function1<Any?, Any?>).invoke(Result.failure<Any?>(x as Throwable))
            Unit
        }
        // Reports the Throwable through the callback's onError instead of wrapping it in a Result.
        15 -> {
            (target as ResultCallback).onError(x as Throwable)
            Unit
        }
        16 -> {
            (target as Function1<Any?, Any?>).invoke(Result.failure<Any?>(x as Throwable))
            Unit
        }
        17 -> NativeAnimatedModule.a(target as HashSet<Int>, x as ReadableArrayBuilder)
        // True only when the item's key equals the captured key.
        18 -> (x as KeyedItem).key == target as ItemKey
        19 -> {
            EventRouter.route(target as EventRouter, x as RouteEvent)
            Unit
        }
        20 -> (target as ViewProvider).currentView().height.toFloat()
        21 -> {
            val storage = target as com.google.firebase.datastorage.a_2
            val context = x as Context
            val name = storage.a
            val keys = androidx.datastore.preferences.b_2.a
            Lists.of(
                androidx.datastore.migrations.a_2(
                    context, name,
                    androidx.datastore.preferences.b_2.b(keys), androidx.datastore.preferences.b_2.a()
                )
            )
        }
        // Prints a placeholder when the collection holds itself, so rendering the collection does
        // not recurse forever.
        22 -> if (x === target as AbstractCollection<*>) "(this Collection)" else x.toString()
        23 -> {
            val callback = target as Function1<*, *>
            // Posting to the main looper makes the callback run on the UI thread whatever thread
            // calls this; the drawable may be null.
            val drawable = x as Drawable?
            Handler(Looper.getMainLooper()).post(DispatchRunnable(callback, 11, drawable))
            Unit
        }
        24 -> (target as androidx.camera.core.b_2).m
        25 -> {
            val store = target as UsageStore
            val preferences = x as androidx.datastore.preferences.core.a_2
            val countKey = UsageStore.countKey
            var count = 0L
            // Only Set-valued entries are touched. A set holding today's date key is replaced by
            // an unmodifiable set with just that key and is counted; every other set entry is
            // removed.
            for (entry in preferences.a().entries) {
                if (entry.value is Set<*>) {
                    val key = entry.key as PrefKey<Any>
                    val value = entry.value as Set<*>
                    val today = store.dateKey(System.currentTimeMillis())
                    if (value.contains(today)) {
                        // Keep only today's entry for this key
                        val set = HashSet<Any>(1)
                        val element = Objects.requireNonNull<Any>(today)
                        if (!set.add(element)) {
                            throw IllegalArgumentException("duplicate element: $element")
                        }
                        preferences.d(key, Collections.unmodifiableSet(set))
                        count += 1L
                        continue
                    }
                    preferences.c(key)
                }
            }
            // Example: three set entries, one holding today, leave one trimmed set, remove two and
            // store a count of 1; with none holding today, countKey is removed instead.
            if (count == 0L) {
                preferences.c(countKey)
            } else {
                preferences.d(countKey, count)
            }
            null
        }
        26 -> {
            val view = target as EventEmittingView
            val value = x as Int
            // The emitter comes from a delegated property and may be null, in which case the value
            // change is dropped without dispatching.
            val emitter = view.eventEmitterDelegate.getValue(view, EventEmittingView.delegatedProperties[0]) as EventEmitter?
            if (emitter != null) {
                (emitter.dispatcher as EventDispatcher).dispatchEvent(
                    ValueChangeEvent(
                        com.facebook.react.uimanager.I_2.i(emitter.context as ReactContext),
                        emitter.viewTag,
                        value
                    )
                )
            }
            Unit
        }
        // The remaining kinds pass target and x to static helpers on the owning classes and return
        // their results.
        27 -> MountItemDispatcher.d(target as MountItemDispatcher, x as DispatchCommandMountItem)
        28 -> HybridImageLoader.h(target as HybridImageLoader, x as HybridImageSpec)
        else -> HybridImageView.f(target as HybridImageView, x as Boolean)
    }
}
