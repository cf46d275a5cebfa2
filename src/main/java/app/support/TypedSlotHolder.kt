/*
 * Packs many unrelated roles into one object made of an integer kind, a counter count and an
 * untyped data slot. Each constructor seeds data and count for one role, and each method casts
 * data to the type it expects, so a method works only on an instance built by the matching
 * constructor. Depending on the role, count is a ring-buffer write total, a depth limit, a dialog
 * theme, a frame number, a strategy cursor, a provider index, a used length or a buffer size. The
 * frame-cache methods and the base-path ring are synchronized on the instance, and the cache keeps
 * one owned bitmap reference, closing it whenever it is replaced or released.
 */
package app.support

import androidx.core.view.accessibility.AccessibilityViewCommand

import alert.AlertParams
import alert.CheckedItemAdapter
import alert.ItemClickHandler
import alert.SimpleAlertDialog

import backends.BackendsHolder
import backends.CameraBackends

import bufferpool.SizedArrayPool

import bytes.BytesResource

import constraint.ConstraintState
import constraint.StateVariant

import engine.Resource

import featurequery.DeviceSetupCompat
import featurequery.DeviceSetupCompatProvider

import framecache.FrameCache

import guards.Guard

import history.HistoryEntry

import javax.inject.Provider

import jsonwriter.CharArrayPools
import jsonwriter.JsonWriter
import jsonwriter.PoolLimits

import media.MimeCombination

import options.Options

import pipecompat.DevicePolicyChecker
import pipecompat.ErrorTracker
import pipecompat.RestrictionHandler
import pipecompat.SessionTemplate

import pipeconfig.BackendId
import pipeconfig.PipeConfig
import pipeconfig.RestrictionController
import pipeconfig.StatusMonitor

import pipesetup.ComponentCallback

import pool.PoolEntry

import provides.ProvidesChecks

import app.nativeload.LinkErrorRecovery

import references.CloseableReference

import sentinels.Sentinels

import settings.Settings

import threading.CameraContext
import threading.PriorityThreadFactory
import threading.ThreadPools
import threading.TimeSource

import transcode.ResourceTranscoder

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Trace
import android.util.SparseArray
import android.util.Xml
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.AbsListView
import android.widget.ListView

import androidx.constraintlayout.widget.R
import androidx.camera.camera2.pipe.compat.d_2
import androidx.camera.camera2.pipe.compat.f_2
import androidx.camera.camera2.pipe.compat.k_2
import androidx.camera.camera2.pipe.compat.l_2
import androidx.camera.camera2.pipe.compat.m_2
import androidx.camera.camera2.pipe.compat.n_2
import androidx.camera.camera2.pipe.compat.o_2
import androidx.camera.camera2.pipe.compat.p_2
import androidx.camera.camera2.pipe.compat.q_2
import androidx.camera.camera2.pipe.compat.s_2
import androidx.camera.camera2.pipe.internal.CameraPipeLifetime.ShutdownType

import com.facebook.soloader.t_2

import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.util.JsonSerializationUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Modifier
import java.net.InetAddress
import java.net.URI
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Calendar
import java.util.Collections
import java.util.Currency
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicIntegerArray

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

// What [data] and [count] hold depends on [kind].
@Suppress("UNCHECKED_CAST")
class TypedSlotHolder : Provider<Any>, FrameCache, JsonWriter, AccessibilityViewCommand, LinkErrorRecovery,
    ResourceTranscoder<Bitmap, ByteArray> {
    /**
     * Set once by a constructor; among the methods only toString reads it, turning kind 7 into the
     * text of a char buffer.
     */
    @JvmField val kind: Int
    /**
     * Its meaning depends on the role: a total of recorded paths, a depth or size limit, a theme
     * id, a frame number, a cursor, a provider index, or the number of chars or bytes used.
     */
    @JvmField var count: Int = 0
    /**
     * Holds the role's payload, such as a path array, visited set, AlertParams, SparseArray, frame
     * reference, ByteBuffer, CharArray, pool or provider builder; methods cast it without checking
     * kind.
     */
    @JvmField var data: Any? = null

    /**
     * Starts count at zero, so cursor-style roles such as the link-error chain or the char writer
     * begin at their first slot.
     */
    constructor(kind: Int, value: Any?) { this.kind = kind; this.count = 0; this.data = value }

    /**
     * Treats data as a ring of paths and count as the total ever recorded, so the newest path sits
     * at (count - 1) % size. It walks backwards for at most one full ring; with 5 slots and count
     * 7 it prints slots 1, 0, 4, 3, 2, and with count 2 it prints slots 1 and 0 and then stops at
     * idx -1.
     */
    @Synchronized
    fun dumpBasePaths(sb: StringBuilder) {
        sb.append("Previously recorded ").append(count).append(" base apk paths.")
        if (count > 0) sb.append(" Most recent ones:")
        val paths = data as Array<String?>
        for (i in paths.indices) {
            val idx = count - i - 1
            if (idx < 0) break
            val p = paths[idx % paths.size]
            // Each listed path is checked on disk, so one dump touches the file system once per
            // printed entry.
            sb.append("\n").append(p).append(" (").append(if (File(p!!).exists()) "exists" else "does not exist").append(")")
        }
    }

    /**
     * Converts an object graph into strings, numbers, booleans, lists and maps. Data is the set of
     * objects on the current recursion path and count is the largest allowed path size. Scalars
     * and well-known value types return early, so they never enter the path set.
     */
    fun serializeValue(logger: ILogger, o: Any?): Any? {
        val alreadySeen = this.data as HashSet<Any>
        val level = SentryLevel.INFO

        if (o == null) return null
        when (o) {
            is Char -> return o.toString()
            is Number, is Boolean, is String -> return o
            is Locale -> return o.toString()
            is AtomicIntegerArray -> return JsonSerializationUtils.atomicIntegerArrayToList(o)
            is AtomicBoolean -> return o.get()
            is URI -> return o.toString()
            is InetAddress -> return o.toString()
            is UUID -> return o.toString()
            is Currency -> return o.toString()
            is Calendar -> return JsonSerializationUtils.calendarToMap(o)
        }

        // Enums are turned into their names before cycle tracking, since they hold no nested state
        // worth walking.
        if (o.javaClass.isEnum) return o.toString()

        // Membership uses equals and hashCode, so an object equal to one of its ancestors is also
        // treated as a cycle.
        if (alreadySeen.contains(o)) {
            logger.log(level, "Cyclic reference detected. Calling toString() on object.")
            return o.toString()
        }

        // The path size after this add equals the current nesting depth. With count 3, a fourth
        // nested object is removed again and stringified.
        alreadySeen.add(o)

        if (alreadySeen.size > this.count) {
            alreadySeen.remove(o)
            logger.log(level, "Max depth exceeded. Calling toString() on object.")
            return o.toString()
        }

        // Any exception from a nested value turns this whole value into null rather than a partial
        // result.
        return try {
            when {
                o.javaClass.isArray -> (o as Array<*>).map { serializeValue(logger, it) }
                o is Collection<*> -> o.map { serializeValue(logger, it) }
                o is Map<*, *> -> serializeMap(logger, o)
                else -> {
                    val fields = serializeFields(logger, o)
                    if (fields.isEmpty()) o.toString() else fields
                }
            }
        } catch (e: Exception) {
            logger.f(level, "Not serializing object due to throwing sub-path.", e)
            null
        } finally {
            // Removing the object on the way out keeps the set limited to the current path, so an
            // object reached twice through separate branches is serialized both times and is not
            // taken for a cycle.
            alreadySeen.remove(o)
        }
    }

    /**
     * Reads only fields declared on the object's exact class, not inherited ones, skipping
     * transient and static fields. Each value goes back through serializeValue, so the depth and
     * cycle checks apply field by field.
     */
    fun serializeFields(logger: ILogger, o: Any): HashMap<String, Any?> {
        val fields = o.javaClass.declaredFields
        val values = HashMap<String, Any?>()
        for (field in fields) {
            val mods = field.modifiers
            if (!Modifier.isTransient(mods) && !Modifier.isStatic(mods)) {
                val name = field.name
                try {
                    field.isAccessible = true
                    values[name] = serializeValue(logger, field.get(o))
                    field.isAccessible = false
                } catch (e: Exception) {
                    // A field that cannot be read is left out of the map, and only its name is
                    // logged.
                    logger.log(SentryLevel.INFO, "Cannot access field $name.")
                }
            }
        }
        return values
    }

    /**
     * Keys become their toString text, so two keys with the same text collapse into one entry and
     * the later one wins. A null key makes the cast throw, which the catch in serializeValue turns
     * into null for the whole map.
     */
    fun serializeMap(logger: ILogger, o: Map<*, *>): HashMap<String, Any?> {
        val finalMap = HashMap<String, Any?>()
        for (k in o.keys) {
            val `val` = o[k]
            if (`val` != null) finalMap[(k as Any).toString()] = serializeValue(logger, `val`)
            else finalMap[(k as Any).toString()] = null
        }
        return finalMap
    }

    /**
     * Builds a dialog from the AlertParams in data, using count as the theme resolved at
     * construction. Each optional part is copied into the dialog controller only when it is set in
     * the params.
     */
    fun buildDialog(): SimpleAlertDialog {
        val P = this.data as AlertParams
        val dialog = SimpleAlertDialog(P.context, this.count)
        val controller = dialog.controller
        val customTitleView = P.customTitleView
        // A custom title view takes precedence, so title and icon are ignored whenever one is
        // present.
        if (customTitleView != null) {
            controller.customTitleView = customTitleView
        } else {
            val title = P.title
            if (title != null) {
                controller.title = title
                val titleView = controller.titleView
                // The view may not exist yet; the controller field set just above still carries
                // the title.
                titleView?.text = title
            }
            val icon = P.icon
            if (icon != null) {
                controller.icon = icon
                val iconView = controller.iconView
                if (iconView != null) {
                    iconView.visibility = View.VISIBLE
                    iconView.setImageDrawable(icon)
                }
            }
        }

        val message = P.message
        if (message != null) {
            controller.message = message
            val messageView = controller.messageView
            messageView?.text = message
        }

        val positiveText = P.positiveButtonText
        if (positiveText != null) controller.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, P.positiveButtonListener)

        val negativeText = P.negativeButtonText
        if (negativeText != null) controller.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, P.negativeButtonListener)

        val neutralText = P.neutralButtonText
        if (neutralText != null) controller.setButton(DialogInterface.BUTTON_NEUTRAL, neutralText, P.neutralButtonListener)

        // The list is built only when items or an adapter are given. A caller adapter wins over
        // the default CheckedItemAdapter, which binds each item to android.R.id.text1.
        if (P.items != null || P.adapter != null) {
            val recycleView = P.inflater.inflate(controller.listLayout, null) as ListView
            val layout = if (P.isSingleChoice) controller.singleChoiceItemLayout else controller.listItemLayout
            val adapter = P.adapter
            controller.adapter = if (adapter == null) CheckedItemAdapter(P.context, layout, android.R.id.text1, P.items) else adapter
            controller.checkedItem = P.checkedItem
            // Row clicks are wired only when the params carry a click listener, so a list without
            // one ignores taps.
            if (P.onClickListener != null) recycleView.onItemClickListener = ItemClickHandler(P, controller)
            if (P.isSingleChoice) recycleView.choiceMode = AbsListView.CHOICE_MODE_SINGLE
            controller.listView = recycleView
        }

        // These settings are applied the same way on every build, regardless of what the params
        // hold.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)

        val onKey = P.onKeyListener
        if (onKey != null) dialog.setOnKeyListener(onKey)

        return dialog
    }

    /**
     * Passes count, fixed at construction, to the bottom sheet behavior held in data, and reports
     * the command as handled by returning true.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val behavior = data as BottomSheetBehavior<View>
        behavior.P(count)
        return true
    }

    /**
     * Looks up a state in the SparseArray filled by the XML constructor and returns the id of its
     * first variant that matches the size pair (-1f, -1f), falling back to the state's own
     * constraintId. An unknown id returns -1.
     */
    fun resolveStateTarget(constraintId: Int): Int {
        val stateSet = this.data as SparseArray<ConstraintState>
        val target: ConstraintState?
        var bestIndex = -1
        val extraScale = -1f

        if (-1 == constraintId) {
            // Here constraintId is -1, so the first state in the array is the one examined.
            target = if (constraintId == -1) stateSet.valueAt(0) else stateSet.get(-1)
            if (target != null) {
                val variants = target.variants
                var i = 0
                while (i < variants.size) {
                    if (variants[i].matches(extraScale, extraScale)) { bestIndex = i; break }
                    i++
                }
                // For the -1 lookup a state with no matching variant yields -1, not the state's
                // own id.
                if (-1 == bestIndex) return -1
                return if (bestIndex == -1) target.constraintId else variants[bestIndex].constraintId
            }
            return -1
        } else {
            target = stateSet.get(constraintId)
            if (target != null) {
                val variants = target.variants
                var i = 0
                while (i < variants.size) {
                    if (variants[i].matches(extraScale, extraScale)) { bestIndex = i; break }
                    i++
                }
                return if (bestIndex == -1) target.constraintId else variants[bestIndex].constraintId
            }
            return -1
        }
    }

    /**
     * Adds a path to the ring unless any slot already holds it, in which case it returns false.
     * The write goes to count % size, so with 5 slots and count 5 slot 0 is overwritten. The
     * nested dumpBasePaths call takes the same monitor, which is reentrant.
     */
    @Synchronized
    fun recordBasePath(pkg: String): Boolean {
        val paths = data as Array<String?>
        for (p in paths) { if (pkg == p) return false }
        val report = StringBuilder("Recording new base apk path: ").append(pkg).append("\n")
        // The dump runs before the write, so the report shows the ring as it was before this path.
        dumpBasePaths(report)
        val slots = data as Array<String?>
        val index = count
        slots[index % slots.size] = pkg
        count = index + 1
        return true
    }

    /**
     * Compresses with the format in data and the quality in count, which the short-marker
     * constructor sets to JPEG and 100. The input resource is recycled only after compress has
     * finished with its bitmap.
     */
    override fun transcode(resource: Resource<Bitmap>, options: Options): Resource<ByteArray> {
        val stream = ByteArrayOutputStream()
        resource.get().compress(data as Bitmap.CompressFormat, count, stream)
        resource.recycle()
        return BytesResource(stream.toByteArray())
    }

    /**
     * Data maps a video MIME type to its allowed combinations, and null keys the audio-only ones;
     * count is stored in every combination. For video [v] and audio [a1, a2], map[v] gains (v,a1),
     * (v,a2) and (v,null), and map[null] gains (null,a1) and (null,a2).
     */
    fun registerMimePairs(videoMimes: List<String>, audioMimes: List<String>) {
        val mimePairAllow = this.data as MutableMap<String?, MutableSet<MimeCombination>?>
        val pathsCount = this.count
        for (mime in videoMimes) {
            var pairAllow = mimePairAllow[mime]
            // Sets are created on first use and kept in insertion order, so later calls extend the
            // same sets.
            if (pairAllow == null) { pairAllow = LinkedHashSet(); mimePairAllow[mime] = pairAllow }
            val perMime = pairAllow
            audioMimes.forEach { audio -> perMime.add(MimeCombination(mime, pathsCount, audio)) }
            perMime.add(MimeCombination(mime, pathsCount, null))
        }
        var defaultAudio = mimePairAllow[null]
        if (defaultAudio == null) { defaultAudio = LinkedHashSet(); mimePairAllow[null] = defaultAudio }
        val list = defaultAudio
        audioMimes.forEach { audio -> list.add(MimeCombination(null, pathsCount, audio)) }
    }

    /**
     * Keeps at most count entries in the insertion-ordered set held in data. When it is full the
     * first entry, which is the oldest, is evicted. Remove then add moves a value already present
     * to the newest end.
     */
    @Synchronized
    fun addBounded(value: HistoryEntry) {
        val set = this.data as MutableSet<HistoryEntry>
        if (set.size == this.count) set.remove(set.iterator().next())
        val s = this.data as MutableSet<HistoryEntry>; s.remove(value); s.add(value)
    }

    /**
     * Closes the cached reference and sets count to -1 so that no frame number matches until the
     * next render.
     */
    @Synchronized
    fun releaseFrame() {
        CloseableReference.closeSafely(data as CloseableReference<Bitmap>?)
        data = null
        count = -1
    }

    /**
     * Tries the strategies in data in order, with count as a cursor capped at 8. The cursor
     * advances before each attempt, so on success the next call starts after the strategy that
     * worked, and each strategy is tried at most once over the holder's life.
     */
    override fun recoverFromLinkError(error: UnsatisfiedLinkError, sources: Array<t_2>): Boolean {
        var index: Int
        var strategies: Array<LinkErrorRecovery>
        do {
            index = count
            strategies = data as Array<LinkErrorRecovery>
            if (index >= 8) return false
            count = index + 1
        } while (!strategies[index].recoverFromLinkError(error, sources))
        return true
    }

    @Synchronized
    override fun contains(frameNumber: Int): Boolean {
        // Both checks are needed: the number must be the last rendered frame and the cached
        // reference must still be open.
        return (frameNumber == count) && CloseableReference.isValid(data as CloseableReference<Bitmap>?)
    }

    /**
     * Only rendered frames are cached, so prepared frames are ignored.
     */
    override fun onFramePrepared(frameNumber: Int, bitmapReference: CloseableReference<Bitmap>) {}

    /**
     * Caches a clone of the rendered frame and records its number in count; the caller keeps
     * ownership of the reference it passed in.
     */
    @Synchronized
    override fun onFrameRendered(frameNumber: Int, bitmapReference: CloseableReference<Bitmap>) {
        // A frame whose bitmap equals the cached one leaves the cache and frame number unchanged.
        if (data != null) {
            val current = data as CloseableReference<Bitmap>?
            if (bitmapReference.get() == current?.get()) return
        }
        CloseableReference.closeSafely(data as CloseableReference<Bitmap>?)
        data = bitmapReference.cloneReference()
        count = frameNumber
    }

    /**
     * Returns a new clone that the caller must close, or null when nothing is cached.
     */
    @Synchronized
    override fun getLastFrame(): CloseableReference<Bitmap>? {
        return CloseableReference.cloneOrNull(data as CloseableReference<Bitmap>?)
    }

    /**
     * Hands the caller its own clone and then drops the cache's reference, leaving the caller with
     * the only open handle.
     */
    @Synchronized
    override fun takeLastFrame(): CloseableReference<Bitmap>? {
        try { return CloseableReference.cloneOrNull(data as CloseableReference<Bitmap>?) } finally { releaseFrame() }
    }

    /**
     * Returns a clone only for the exact frame number last rendered; any other number, or a
     * released cache, gives null.
     */
    @Synchronized
    override fun getCachedFrame(frameNumber: Int): CloseableReference<Bitmap>? {
        return if (count == frameNumber) CloseableReference.cloneOrNull(data as CloseableReference<Bitmap>?) else null
    }

    /**
     * Count serves as a read cursor into the list in data; the list constructor leaves it at 0.
     */
    fun hasMore(): Boolean = count < (data as ArrayList<*>).size

    fun hasValue(): Boolean = data != null

    /**
     * Data is a provider builder and count, fixed per holder, selects which object this provider
     * makes. Each call builds a new instance and pulls its dependencies from the builder's own
     * providers, so one holder stands for one binding in the graph.
     */
    override fun get(): Any {
        val builder = data as Builder
        return when (val index = count) {
            0 -> {
                val job = builder.jobProvider.get() as Job
                androidx.camera.camera2.pipe.internal.b_2(job)
            }
            1 -> Job()
            2 -> {
                val cameraBackends = builder.cameraBackendsProvider.get() as CameraBackends
                BackendsHolder(cameraBackends)
            }
            3 -> {
                // The internal backend is added under the id "CXCP-Camera2", so a config that
                // already lists that id fails the first check.
                val config = builder.configModule.config as PipeConfig
                val defaultCameraBackend = builder.defaultBackendProvider
                val context = builder.appContext()
                val threads = builder.threadsProvider.get() as androidx.camera.camera2.pipe.core.c_2
                val lifetime = builder.lifetimeProvider.get() as androidx.camera.camera2.pipe.internal.b_2
                val backendConfig = config.backendConfig
                val backends = backendConfig.backends as Map<Any, Any>
                // The trace section is closed in finally, so it ends even when creating the
                // default backend throws.
                val defaultBackend = try {
                    Trace.beginSection("Initialize defaultCameraBackend")
                    defaultCameraBackend.get() as d_2
                } finally {
                    Trace.endSection()
                }
                check(!backends.containsKey(BackendId("CXCP-Camera2"))) {
                    "CameraBackendConfig#cameraBackends should not contain a backend with ${BackendId.format("CXCP-Camera2")}. Use CameraBackendConfig#internalBackend field instead."
                }
                val backendId = BackendId("CXCP-Camera2")
                val backendFactory = BackendFactory(defaultBackend)
                // Adding the pair yields a new map; the configured backends map is left unchanged.
                val backendSet = backends + Pair<Any, Any>(backendId, backendFactory)
                check(backendSet.containsKey(BackendId("CXCP-Camera2"))) {
                    "Failed to find " + BackendId.format("CXCP-Camera2") +
                        " in the list of available CameraPipe backends! Available values are " + backendSet.keys
                }
                CameraBackends("CXCP-Camera2", backendSet, context, threads, lifetime)
            }
            4 -> {
                val threads = builder.threadsProvider.get() as androidx.camera.camera2.pipe.core.c_2
                val deviceCache = builder.deviceCacheProvider.get() as k_2
                val metadataCache = builder.metadataCacheProvider.get() as o_2
                val cameraController = builder.cameraControllerProvider.get() as m_2
                val callback = ComponentCallback(4, builder)
                val context = builder.appContext()
                d_2(threads, deviceCache, metadataCache, cameraController, callback, context)
            }

            // Builds three scheduled pools: IO with a fixed 8 threads, and background and camera
            // with thread counts from config. Each one gets a coroutine dispatcher and named
            // threads.
            5 -> {
                val config = builder.threadConfig
                val lifetime = builder.lifetimeProvider.get() as androidx.camera.camera2.pipe.internal.b_2
                val job = builder.jobProvider.get() as Job
                val defaultPriority = config.defaultThreadPriority
                val executors = ArrayList<ScheduledExecutorService>()
                val threadFactory = ThreadPools.DEFAULT_FACTORY
                val ioFactory = ThreadPools.named(threadFactory, "CXCP-IO-")
                val ioExecutor = ThreadPools.newScheduledPool(PriorityThreadFactory(defaultPriority, ioFactory), 8)
                executors.add(ioExecutor)
                val ioDispatcher = ioExecutor.asCoroutineDispatcher()
                val backgroundFactory = ThreadPools.named(threadFactory, "CXCP-BG-")
                val backgroundExecutor = ThreadPools.newScheduledPool(
                    PriorityThreadFactory(defaultPriority, backgroundFactory), config.backgroundThreadCount)
                executors.add(backgroundExecutor)
                val backgroundDispatcher = backgroundExecutor.asCoroutineDispatcher()
                val cameraFactory = ThreadPools.named(threadFactory, "CXCP-")
                val cameraPriority = config.cameraThreadPriority
                val cameraExecutor = ThreadPools.newScheduledPool(
                    PriorityThreadFactory(cameraPriority, cameraFactory), config.cameraThreadCount)
                executors.add(cameraExecutor)
                val cameraDispatcher = cameraExecutor.asCoroutineDispatcher()
                // All three executors are handed to lifetime.a in one task under
                // ShutdownType.THREAD.
                lifetime.a(ShutdownType.THREAD, ExecutorShutdownTask(0, executors))
                val firstHandle = LazyThreadHandle(config, lifetime, 0)
                val secondHandle = LazyThreadHandle(config, lifetime, 1)

                // Both scopes use SupervisorJob children of the shared job, so a failed child
                // coroutine leaves its siblings running, while cancelling the parent job cancels
                // both scopes. The second scope names no dispatcher, so its coroutines run on
                // Dispatchers.Default.
                var onStartScope = CoroutineScope(
                    (SupervisorJob(job) + cameraDispatcher).plus(CoroutineName("CXCP")))
                var onEndScope = CoroutineScope(
                    SupervisorJob(job) + CoroutineName("CXCP-Dispatch"))

                // Cancelling the scopes is passed to lifetime.a under ShutdownType.SCOPE.
                lifetime.a(ShutdownType.SCOPE) {
                    onStartScope.cancel()
                    onEndScope.cancel()
                }
                androidx.camera.camera2.pipe.core.c_2(onStartScope, onEndScope, ioExecutor, ioDispatcher,
                    backgroundExecutor, backgroundDispatcher, cameraExecutor, cameraDispatcher, firstHandle, secondHandle)
            }
            6 -> {
                val cameraManagerProvider = builder.cameraManagerProvider
                val metadataCache = builder.metadataCacheProvider.get() as o_2
                val threads = builder.threadsProvider.get() as androidx.camera.camera2.pipe.core.c_2
                val context = builder.appContext()
                val packageManager = builder.packageManagerProvider.get() as PackageManager
                val deviceManager = builder.deviceManagerProvider.get() as n_2
                val deviceSetupProvider = builder.deviceSetupProvider
                val lifetime = builder.lifetimeProvider.get() as androidx.camera.camera2.pipe.internal.b_2
                val job = builder.jobProvider.get() as Job
                k_2(cameraManagerProvider, metadataCache, threads, context, packageManager, deviceManager,
                    deviceSetupProvider, lifetime, job)
            }
            7 -> builder.appContext().getSystemService("camera") as CameraManager
            8 -> {
                val context = builder.appContext()
                val threads = builder.threadsProvider.get() as androidx.camera.camera2.pipe.core.c_2
                val cameraContext = builder.cameraContextProvider.get() as CameraContext
                val timeSource = builder.timeSourceProvider.get() as TimeSource
                o_2(context, threads, cameraContext, timeSource)
            }
            9 -> CameraContext(builder.appContext())
            10 -> TimeSource()
            11 -> { val pm = builder.appContext().packageManager; pm }
            12 -> n_2(builder.deviceCacheProvider)
            // Sets the platform implementation only on API 35 and above. It then scans the app's
            // own service metadata for one provider class name.
            13 -> {
                val context = builder.appContext()
                val ME = DeviceSetupCompatProvider()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) ME.platformImpl = DeviceSetupCompat(context)
                var playServicesImpl: DeviceSetupCompat? = null
                val packageInfo: PackageInfo
                try {
                    val packageManager = context.packageManager
                    packageInfo = packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA or PackageManager.GET_SERVICES)
                } catch (e: PackageManager.NameNotFoundException) {
                    ME.playServicesImpl = playServicesImpl
                    return ME
                }
                val services = packageInfo.services
                if (services != null) {
                    var className: String? = null
                    for (serviceInfo in services) {
                        val serviceMetadata = serviceInfo.metaData
                        if (serviceMetadata != null) {
                            val providerClass = serviceMetadata.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY")
                            if (providerClass != null) {
                                // More than one declaration in the manifest is rejected rather
                                // than picking one.
                                if (className != null) {
                                    throw IllegalStateException("Multiple Play Services CameraDeviceSetupCompat implementations found in the manifest.")
                                }
                                className = providerClass
                            }
                        }
                    }
                    if (className != null) {
                        // The class is created by reflection through a constructor taking Context;
                        // any failure is rethrown as IllegalStateException with the cause
                        // attached.
                        try {
                            val supported = Class.forName(className)
                            val constructor = supported.getConstructor(Context::class.java)
                            playServicesImpl = constructor.newInstance(context) as DeviceSetupCompat
                        } catch (e: Exception) {
                            throw IllegalStateException("Failed to instantiate Play Services CameraDeviceSetupCompat implementation", e)
                        }
                    }
                }
                ME.playServicesImpl = playServicesImpl
                ME
            }
            14 -> {
                val cameraContext = builder.cameraContextProvider.get() as CameraContext
                val sessionFactory = builder.sessionFactoryProvider.get() as s_2
                val sessionTemplate = builder.sessionTemplateProvider.get() as SessionTemplate
                val deviceManager = builder.deviceManagerProvider.get() as n_2
                val captureConfig = builder.captureConfigProvider.get() as p_2
                val restrictionConfig = (builder.configModule.config as PipeConfig).restrictionConfig
                // The restriction config must be present before the controller is built.
                ProvidesChecks.requireProvided(restrictionConfig)
                val threads = builder.threadsProvider.get() as androidx.camera.camera2.pipe.core.c_2
                m_2(cameraContext, sessionFactory, sessionTemplate, deviceManager, captureConfig, restrictionConfig, threads)
            }
            15 -> {
                val configModule = builder.configModule
                val cameraManagerProvider = builder.cameraManagerProvider
                val threads = builder.threadsProvider.get() as androidx.camera.camera2.pipe.core.c_2
                // Builds a session opener first, then a camera opener, and combines both with the
                // other dependencies into a session factory. Each dependency is fetched through
                // the builder's providers.
                val debugMeta = io.sentry.internal.debugmeta.c_2(cameraManagerProvider, threads)
                val metadataCache = builder.metadataCacheProvider.get() as o_2
                val deviceManager = builder.deviceManagerProvider.get() as n_2
                val restrictionHandler = builder.restrictionHandlerProvider.get() as RestrictionHandler
                val captureConfig = builder.captureConfigProvider.get() as p_2
                val timeSource = builder.timeSourceProvider.get() as TimeSource
                val metadataConfig = (configModule.config as PipeConfig).metadataConfig
                ProvidesChecks.requireProvided(metadataConfig)
                val openerThreads = builder.threadsProvider.get() as androidx.camera.camera2.pipe.core.c_2
                val sessionOpener = q_2(debugMeta, metadataCache, deviceManager, restrictionHandler, captureConfig,
                    timeSource, metadataConfig, openerThreads)
                val factoryDeviceManager = builder.deviceManagerProvider.get() as n_2
                val openerCameraManagerProvider = builder.cameraManagerProvider
                val cameraOpenerThreads = builder.threadsProvider.get() as androidx.camera.camera2.pipe.core.c_2
                val job = builder.jobProvider.get() as Job
                val cameraOpener = f_2(openerCameraManagerProvider, cameraOpenerThreads, job)
                val factoryTimeSource = builder.timeSourceProvider.get() as TimeSource
                val devicePolicy = builder.devicePolicyProvider.get() as DevicePolicyChecker
                val cameraState = builder.cameraStateProvider.get() as androidx.camera.camera2.pipe.compat.c_2
                val factoryMetadataConfig = (configModule.config as PipeConfig).metadataConfig
                ProvidesChecks.requireProvided(factoryMetadataConfig)
                val factoryThreads = builder.threadsProvider.get() as androidx.camera.camera2.pipe.core.c_2
                s_2(sessionOpener, factoryDeviceManager, cameraOpener, factoryTimeSource, devicePolicy, cameraState,
                    factoryMetadataConfig, factoryThreads)
            }
            16 -> {
                val metadataCache = builder.metadataCacheProvider.get() as o_2
                val restrictionController = builder.restrictionControllerProvider.get() as RestrictionController
                RestrictionHandler(metadataCache, restrictionController)
            }
            17 -> {
                // Only checks that the restriction config is present; the controller itself takes
                // no arguments.
                ProvidesChecks.requireProvided((builder.configModule.config as PipeConfig).restrictionConfig)
                RestrictionController()
            }
            18 -> {
                val metadataConfig = (builder.configModule.config as PipeConfig).metadataConfig
                ProvidesChecks.requireProvided(metadataConfig)
                val threads = builder.threadsProvider.get() as androidx.camera.camera2.pipe.core.c_2
                p_2(metadataConfig, threads)
            }
            19 -> {
                val manager = builder.appContext().getSystemService("device_policy") as DevicePolicyManager
                DevicePolicyChecker(manager)
            }
            20 -> {
                val threads = builder.threadsProvider.get() as androidx.camera.camera2.pipe.core.c_2
                val lifetime = builder.lifetimeProvider.get() as androidx.camera.camera2.pipe.internal.b_2
                val job = builder.jobProvider.get() as Job
                androidx.camera.camera2.pipe.compat.c_2(threads, lifetime, job)
            }
            21 -> {
                val threads = builder.threadsProvider.get() as androidx.camera.camera2.pipe.core.c_2
                val restrictionHandler = builder.restrictionHandlerProvider.get() as RestrictionHandler
                val sessionFactory = builder.sessionFactoryProvider.get() as s_2
                l_2(threads, restrictionHandler, sessionFactory)
            }
            22 -> {
                builder.appContext()
                val threads = builder.threadsProvider.get() as androidx.camera.camera2.pipe.core.c_2
                val cameraBackends = builder.cameraBackendsProvider.get() as CameraBackends
                CameraDeviceManager()
            }
            23 -> StatusMonitor()
            24 -> ErrorTracker()
            25 -> {
                val interopConfig = (builder.configModule.config as PipeConfig).interopConfig
                // Returns the interop config itself once it is confirmed present.
                ProvidesChecks.requireProvided(interopConfig)
                interopConfig
            }
            else -> throw AssertionError(index)
        }
    }

    /**
     * Bits are numbered least-significant first within each byte. For n = 10 it reads byte 1 with
     * mask 1 shl 2 = 4.
     */
    fun getBit(n: Int): Boolean = (1 shl (n % 8) and getByte(n / 8).toInt()) != 0

    fun getByte(n: Int): Byte {
        // The bound is count, the number of bytes written, not the buffer capacity, so unwritten
        // space cannot be read.
        if (n < 0 || count <= n) {
            throw IndexOutOfBoundsException(String.format("Bad index: index=%d, length=%d", n, count))
        }
        // The absolute get leaves the buffer position where the writers put it.
        return (data as ByteBuffer).get(n)
    }

    /**
     * Reads bitCount bits starting at position[0] and weights them 1, 2, 4, and so on, so bits 1,
     * 0, 1 give 5. The one-element array works as an in/out cursor; if getBit throws partway, the
     * cursor is not moved.
     */
    fun readBits(position: IntArray, bitCount: Int): Int {
        val start = position[0]
        var weight = 1
        var i = 0
        var result = 0
        while (i < bitCount) {
            if (getBit(start + i)) result += weight
            i++
            weight *= 2
        }
        position[0] += bitCount
        return result
    }

    /**
     * The end index is exclusive and must not exceed count. Copying from array() relies on the
     * buffer being heap-allocated, as ByteBuffer.allocate makes it.
     */
    fun copyRange(beginIndex: Int, endIndex: Int): ByteArray {
        val length = endIndex - beginIndex
        if (length < 0 || beginIndex < 0 || count < endIndex) {
            throw IllegalArgumentException(String.format("Bad range: beginIndex=%d, endIndex=%d, length=%d",
                beginIndex, endIndex, count))
        }
        val bytes = ByteArray(length)
        if (length != 0) System.arraycopy((data as ByteBuffer).array(), beginIndex, bytes, 0, length)
        return bytes
    }

    /**
     * Copies in chunks of count bytes through a buffer borrowed from the pool in data. The buffer
     * is returned in finally, so an IOException still gives it back.
     */
    @Throws(IOException::class)
    fun copyStream(input: InputStream, output: OutputStream) {
        val pool = this.data as SizedArrayPool
        val size = this.count
        val buffer = pool.get(size)
        try {
            while (true) {
                // A read of 0 bytes does not end the loop; only -1 does.
                val read = input.read(buffer, 0, size)
                if (read == -1) return
                output.write(buffer, 0, read)
            }
        } finally {
            pool.put(buffer)
        }
    }

    /**
     * Appends into the CharArray in data, with count as the used length. Capacity is ensured first
     * so the copy cannot overrun.
     */
    override fun write(text: String) {
        val length = text.length
        if (length == 0) return
        ensureCapacity(count, length)
        text.toCharArray(data as CharArray, count, 0, text.length)
        count += length
    }

    /**
     * Grows when the array size is at most the required length, so at least one spare slot always
     * remains. The new size is double the old length, or the required length if that is larger:
     * size 16, length 10 and 8 more gives required 18 and a new size of 20.
     */
    fun ensureCapacity(oldLength: Int, additional: Int) {
        val required = additional + oldLength
        val chars = data as CharArray
        if (chars.size <= required) {
            val doubled = oldLength * 2
            data = chars.copyOf(if (required < doubled) doubled else required)
        }
    }

    // Hands the char buffer back to the shared pool while the pool stays under its size limit.
    override fun releaseCharBuffer() {
        val pool = CharArrayPools.shared
        val chars = this.data as CharArray
        // Locking the shared pool keeps the count and the array queue consistent under concurrent
        // releases.
        synchronized(pool) {
            val pooled = pool.charCount
            // The comparison is strict, so a buffer that would bring the pool exactly to the limit
            // is not added.
            if (chars.size + pooled < PoolLimits.MAX_POOL_CHARS) {
                pool.charCount = pooled + chars.size
                pool.arrays.addLast(chars)
            }
        }
    }

    /**
     * Replaces the buffer in data with a new one of capacity newCap. The old contents are copied
     * from index 0, and the write position is restored so later puts continue where they left off.
     */
    fun findBufferStart(newCap: Int) {
        val nb = ByteBuffer.allocate(newCap)
        val position = (this.data as ByteBuffer).position()
        (this.data as ByteBuffer as Buffer).position(0)
        // Put copies everything from position 0 to the old buffer's limit, which for a buffer only
        // written to is its full capacity.
        nb.put(this.data as ByteBuffer)
        (nb as Buffer).position(position)
        this.data = nb
    }

    /**
     * Grows the buffer to count plus 1024 once it is full, so capacity 4 with count 4 becomes
     * 1028. Count tracks bytes written and must stay equal to the buffer position.
     */
    fun writeByte(value: Int) {
        val capacity = (data as ByteBuffer).capacity()
        var size = count
        if (capacity < size + 1) {
            size += 1024
            findBufferStart(size)
        }
        (data as ByteBuffer).put(value.toByte())
        count++
    }

    /**
     * Grows to fit the whole array plus 1024 spare bytes, so several writes can follow before the
     * next copy.
     */
    fun writeBytes(bytes: ByteArray) {
        val capacity = (data as ByteBuffer).capacity()
        val size = count
        if (capacity < bytes.size + size) {
            findBufferStart(size + bytes.size + 1024)
        }
        (data as ByteBuffer).put(bytes)
        count += bytes.size
    }

    /**
     * Stores into the fixed array in data until it is full; later items are dropped without an
     * error.
     */
    fun addItem(item: PoolEntry) { if (count < (data as Array<Any?>).size) (data as Array<Any?>)[count++] = item }

    /**
     * Clearing the cache is the same as releasing the held frame.
     */
    @Synchronized
    override fun clear() { releaseFrame() }

    /**
     * Only kind 7 prints its char buffer, using count as the used length; other kinds use the
     * default text.
     */
    override fun toString(): String {
        return when (kind) {
            7 -> String(data as CharArray, 0, count)
            else -> super.toString()
        }
    }

    /**
     * Takes data and count as given, with no checks against the kind.
     */
    constructor(count: Int, value: Any?, kind: Int) {
        this.kind = kind
        this.count = count
        this.data = value
    }

    /**
     * The flags are not stored; count stays 0 and data null.
     */
    constructor(kind: Int, b: Boolean, nb: Boolean) { this.kind = kind }

    /**
     * Same as the count-first constructor, with the arguments in a different order.
     */
    constructor(value: Any?, count: Int, kind: Int) {
        this.kind = kind
        this.data = value
        this.count = count
    }

    /**
     * Kind 13 makes the serializer's path set with count as its depth limit, and kind 18 makes a
     * byte buffer of that capacity with nothing written. Kind 19 makes a latch of one; any other
     * kind makes an insertion-ordered set bounded by count for addBounded.
     */
    constructor(count: Int, kind: Int) {
        this.kind = kind
        when (kind) {
            13 -> {
                data = HashSet<Any>()
                this.count = count
            }
            18 -> {
                data = ByteBuffer.allocate(count)
                this.count = 0
            }
            19 -> {
                data = CountDownLatch(1)
                this.count = count
            }
            else -> {
                this.count = count
                data = LinkedHashSet<Any>(count)
            }
        }
    }

    constructor(pool: SizedArrayPool) {
        this.kind = 15
        Guard.checkArgument(true)
        // Sets the chunk size that copyStream asks the pool for.
        this.count = 16384
        this.data = pool
    }

    /**
     * Reads the default state id into count, -1 when the attribute is absent, then fills data with
     * State entries keyed by id from the rest of the XML.
     */
    constructor(context: Context, parser: XmlResourceParser) {
        this.kind = 5
        this.count = -1
        this.data = SparseArray<ConstraintState>()
        val attributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.StateSet)
        val indexCount = attributes.indexCount
        for (i in 0 until indexCount) {
            val index = attributes.getIndex(i)
            if (index == R.styleable.StateSet_defaultState) {
                count = attributes.getResourceId(index, count)
            }
        }
        attributes.recycle()
        try {
            var eventType = parser.eventType
            var state: ConstraintState? = null
            // Stops at the end of the document or at the closing StateSet tag, so tags after it
            // are not read.
            parse@ while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType != XmlPullParser.START_TAG) {
                    if (eventType == XmlPullParser.END_TAG && "StateSet" == parser.name) break@parse
                } else {
                    when (parser.name) {
                        "State" -> {
                            state = ConstraintState(context, parser)
                            (data as SparseArray<ConstraintState>).put(state.id, state)
                        }
                        "Variant" -> {
                            val variant = StateVariant(context, parser)
                            // Each variant attaches to the most recent State; a variant that
                            // appears before any State is dropped.
                            if (state != null) state.variants.add(variant)
                        }
                        "LayoutDescription", "StateSet" -> {}
                    }
                }
                eventType = parser.next()
            }
        } catch (e: XmlPullParserException) {
            // Parsing stops silently on malformed input.
        } catch (e: IOException) {
            // Parsing stops silently on read errors.
        }
    }

    /**
     * Kind 9 holds a one-element list containing null, and kind 10 holds only the count 255. Kind
     * 16 sets up the five-slot path ring, kind 22 sets JPEG at quality 100 for transcode, and any
     * other kind gets a 256-slot array for addItem.
     */
    constructor(kind: Int, marker: Short) {
        this.kind = kind
        when (kind) {
            9 -> {
                count = 1
                data = Collections.singletonList<Any?>(null)
            }
            10 -> {
                count = 255
                data = null
            }
            16 -> {
                data = arrayOfNulls<String>(5)
                count = 0
            }
            22 -> {
                val format = Bitmap.CompressFormat.JPEG
                data = format
                count = 100
            }
            else -> data = arrayOfNulls<Any>(256)
        }
    }

    /**
     * The settings argument is not read; data gets the shared empty sentinel and count the largest
     * Int.
     */
    constructor(settings: Settings) {
        this.kind = 2
        this.data = Sentinels.EMPTY
        this.count = Int.MAX_VALUE
    }

    /**
     * Count stays 0, so hasMore starts at the head of the list.
     */
    constructor(list: ArrayList<*>) {
        this.kind = 14
        this.data = list
    }

    constructor(context: Context) {
        this.kind = 12
        // Resolving with 0 gives the theme stored in count. The context wrapper uses that theme
        // resolved once more, so the dialog and its params share one theme.
        val theme = SimpleAlertDialog.resolveDialogTheme(context, 0)
        this.data = AlertParams(ContextThemeWrapper(context, SimpleAlertDialog.resolveDialogTheme(context, theme)))
        this.count = theme
    }
}
