/*
 * Routes many unrelated callback interfaces through one class: the constructor's tag picks the
 * branch in each method that switches on it, and target is cast to whatever type that branch
 * needs. The methods cover Sentry tracing and scope updates, breadcrumbs built from a React Native
 * map, content committed by an input method, CameraX futures and extensions setup, task
 * completion, URI key matching and WebView permission results. The class holds only the tag and
 * the target. Every method casts target on each call, so a tag paired with a target of the wrong
 * type fails with ClassCastException at the cast. Methods that never read tag depend only on the
 * type of target.
 */
package app.dispatch2

import android.Manifest
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.view.ContentInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import android.webkit.PermissionRequest
import androidx.appcompat.widget.AppCompatEditText
import androidx.camera.extensions.ExtensionsManager.ExtensionsAvailability
import androidx.core.view.ViewCompat
import com.facebook.react.bridge.ReadableMap
import io.sentry.ILogger
import io.sentry.S_2
import io.sentry.SentryLevel
import io.sentry.android.core.F_2
import io.sentry.android.core.K_2
import io.sentry.android.core.N_2
import io.sentry.android.core.T
import io.sentry.android.core.LifecycleWatcher
import io.sentry.android.replay.capture.`BaseCaptureStrategy$special$$inlined$persistableAtomicNullable$default$3$2`
import io.sentry.d0_2
import io.sentry.f1_2
import io.sentry.j1_2
import io.sentry.q2_2
import io.sentry.s2_2
import io.sentry.u2_2
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import app.camera.extensions.ExtensionsHolder
import app.capability.AvailabilityHolder
import app.capability.ObservedValue
import app.capability.ValueObserver
import app.classes.ClassAvailability
import app.contentinfo.CommittedContentImpl
import app.dispatch.ScopeAction
import app.executors.CameraExecutors
import app.filters.KeyFilter
import app.futures.FutureResolver
import app.inputcontent.CommittedContent
import app.messaging.BindRequest
import app.messaging.WakefulIntents
import app.permissions.PermissionsResultListener
import app.bridge.TaggedDelegate
import app.results.ResultProvider
import app.scope.TaggedScopeCallback
import app.serialization.BreadcrumbConverter
import app.tasks.PendingTask
import app.tasks.TaskCompletionListener
import app.uri.UriKey
import app.videocapture.StreamUpdateCallback
import app.videocapture.StreamUpdateCancellation
import app.webview.WebPermissionsHandler
import camera.internal.CameraInfoInternal
import camera.internal.MutableTags
import camera.internal.PreviewHolder

/**
 * Multi-purpose callback: the behaviour of each method is selected by [tag],
 * and [target] holds the object the selected behaviour works on.
 */
class DispatchAdapter(val tag: Int, val target: Any?) : FutureResolver, KeyFilter, PermissionsResultListener,
    u2_2, j1_2, io.sentry.util.runtime.a_2, io.sentry.util.c_2, f1_2, TaskCompletionListener, ValueObserver,
    ResultProvider {

    /** The first argument is ignored. */
    constructor(outer: Any?, tag: Int, target: Any?) : this(tag, target)

    /**
     * Passes the span to the tracer's optional listener q first. Then, depending on the tracer's
     * options r and status f, it calls either o() or r(...) on the tracer, or neither.
     */
    override fun a(span: s2_2) {
        val tracer = target as q2_2
        val finishListener = tracer.q
        if (finishListener != null) {
            finishListener.b(span)
        }
        val finishStatus = tracer.f
        val transactionOptions = tracer.r
        if (transactionOptions.g != null) {
            if (transactionOptions.f) {
                // With options flag f set, the call to o() is held back while any child still has
                // f false and b null. For example, with three children where one has both unset,
                // the method returns and o() is not called.
                val iterator = tracer.c.listIterator()
                while (iterator.hasNext()) {
                    val child = iterator.next() as s2_2
                    if (!child.f && child.b == null) {
                        return
                    }
                }
            }
            tracer.o()
            return
        }
        // This is reached only when options.g is null. r is then called with the stored value b,
        // and only if the status flag a is set.
        if (finishStatus.a) {
            tracer.r(finishStatus.b, null)
        }
    }

    /**
     * The key decides the match; target supplies the URI it is compared against.
     */
    override fun apply(o: Any?): Boolean {
        val uri = target as Uri
        val key = o as UriKey
        return key.matches(uri)
    }

    /**
     * Hands content committed by an input method to the target edit text through
     * performReceiveContent. It returns true only when that call returns null, meaning no part of
     * the payload came back unconsumed.
     */
    fun onCommitContent(content: CommittedContent, flags: Int, opts: Bundle?): Boolean {
        val view = target as AppCompatEditText
        val sdk = Build.VERSION.SDK_INT
        var extras = opts
        // On API 25+, INPUT_CONTENT_GRANT_READ_URI_PERMISSION asks for a read grant on the content
        // URI. If that grant fails, nothing is delivered and false is returned.
        if (sdk >= Build.VERSION_CODES.N_MR1 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                (content.impl as CommittedContentImpl).requestPermission()
            } catch (e: Exception) {
                return false
            }
            // The unwrapped content info goes into the extras only on this path, after the
            // permission request has succeeded.
            val parcelable = (content.impl as CommittedContentImpl).unwrap() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val impl = content.impl as CommittedContentImpl
        val data = ClipData(impl.getDescription(), ClipData.Item(impl.getContentUri()))
        val builder: androidx.core.view.e_2
        // Both builders get the same clip and the same source, SOURCE_INPUT_METHOD, so the result
        // does not depend on the SDK level.
        if (sdk >= Build.VERSION_CODES.S) {
            builder = TaggedDelegate(data, ContentInfoCompat.SOURCE_INPUT_METHOD)
        } else {
            val compatBuilder = androidx.core.view.f_2()
            builder = compatBuilder
            compatBuilder.b = data
            compatBuilder.c = ContentInfoCompat.SOURCE_INPUT_METHOD
        }
        // The link URI and the extras are set the same way whichever builder was chosen above.
        builder.j(impl.getLinkUri())
        builder.setExtras(extras)
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }

    /**
     * The callback argument is not read; a new TaggedScopeCallback with tag 24 is passed to the
     * target's u method.
     */
    override fun c(callback: TaggedScopeCallback) {
        (target as S_2).u(TaggedScopeCallback(24))
    }

    /**
     * Tag 19 returns the serializer of the target's options, and tag 20 builds a breadcrumb queue
     * for the scope cache. Every other tag reports whether the FrameMetricsAggregator class is
     * present, using target as the logger.
     */
    override fun d(): Any? {
        when (tag) {
            19 -> return (target as io.sentry.cache.b_2).a.getSerializer()
            20 -> {
                val scopeObserver = target as io.sentry.cache.f_2
                val options = scopeObserver.a
                val cacheDir = io.sentry.cache.a_2.b(options, ".scope-cache")
                val queue: io.sentry.cache.tape.e_2
                // Without a cache directory, an INFO line is logged and a plain b_2 queue is
                // returned in place of a file-backed one.
                if (cacheDir == null) {
                    options.getLogger().i(SentryLevel.INFO, "Cache dir is not set, cannot store in scope cache")
                    queue = io.sentry.cache.tape.b_2()
                } else {
                    val breadcrumbsFile = File(cacheDir, "breadcrumbs.json")
                    var fileQueue: io.sentry.cache.tape.h_2
                    // If the first open throws IOException, the breadcrumbs file is deleted and
                    // opened once more. Only a second IOException logs an ERROR and returns a b_2
                    // queue.
                    try {
                        val maxBreadcrumbs = options.getMaxBreadcrumbs()
                        val raf = io.sentry.cache.tape.h_2.V(breadcrumbsFile)
                        try {
                            fileQueue = io.sentry.cache.tape.h_2(breadcrumbsFile, raf, maxBreadcrumbs)
                        } catch (e: Throwable) {
                            // If building the queue fails, the handle from V is closed before the
                            // rethrow. A rethrown IOException from the first attempt then lands in
                            // the retry below.
                            raf.close()
                            throw e
                        }
                    } catch (e: IOException) {
                        try {
                            breadcrumbsFile.delete()
                            val maxBreadcrumbs = options.getMaxBreadcrumbs()
                            val raf = io.sentry.cache.tape.h_2.V(breadcrumbsFile)
                            try {
                                fileQueue = io.sentry.cache.tape.h_2(breadcrumbsFile, raf, maxBreadcrumbs)
                            } catch (e2: Throwable) {
                                raf.close()
                                throw e2
                            }
                        } catch (e2: IOException) {
                            options.getLogger().f(SentryLevel.ERROR, "Failed to create breadcrumbs queue", e2)
                            return io.sentry.cache.tape.b_2()
                        }
                    }
                    val converter = BreadcrumbConverter(scopeObserver)
                    // Callers get the file queue wrapped together with a converter bound to the
                    // scope observer, not the bare file queue.
                    queue = io.sentry.cache.tape.d_2(fileQueue, converter)
                }
                return queue
            }
            else -> return ClassAvailability.isAvailable("androidx.core.app.FrameMetricsAggregator", target as ILogger)
        }
    }

    /**
     * Each new value overwrites field v of the target.
     */
    override fun onValue(value: ObservedValue) {
        (target as androidx.camera.video.g_2).v = value
    }

    /**
     * Each branch hands the completer to its target and returns a label for the future. Tags 0 and
     * 1 store the completer for later, tag 7 completes it at once, and any other tag ties it to
     * stream updates.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.b_2<Any?>): Any? {
        when (tag) {
            0 -> {
                val targetTyped = target as DeepLinkResult
                targetTyped.completer = completer
                return "SettableFuture hashCode: ${targetTyped.hashCode()}"
            }
            1 -> {
                val targetTyped = target as SurfaceOutputImpl
                targetTyped.closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
            7 -> {
                val targetTyped = target as AvailabilityHolder
                val listCameraInfo = targetTyped.cameraInfos()
                // Extensions count as available when at least one camera reports a non-empty list
                // of supported extensions. With no cameras, any() is false and the status is NONE.
                val supported = listCameraInfo.any { !(it as CameraInfoInternal).getSupportedExtensions().isEmpty() }
                val availabilityStatus: ExtensionsAvailability
                if (supported) {
                    availabilityStatus = ExtensionsAvailability.LIBRARY_AVAILABLE
                } else {
                    availabilityStatus = ExtensionsAvailability.NONE
                }
                // The holder is created at most once, under the lock on
                // ExtensionsHolder.initializer. Later calls reuse that first instance, so the
                // status computed on a later call is dropped once an instance exists.
                val extensionsWrapper = synchronized(ExtensionsHolder.initializer) {
                    var instance = ExtensionsHolder.instance
                    if (instance == null) {
                        instance = ExtensionsHolder(availabilityStatus, targetTyped)
                        ExtensionsHolder.instance = instance
                    }
                    instance
                }
                completer.b(extensionsWrapper)
                return "Initialize extensions"
            }
            else -> {
                val targetTyped = target as PreviewHolder
                // The completer's hash code is the tag value put on the capture config, and the
                // returned label shows the same hash in hex. For example, a hash of 255 gives the
                // label suffix [0xff].
                val streamTag = completer.hashCode()
                (targetTyped.captureConfig.tagBundle as MutableTags).tags.put("androidx.camera.video.VideoCapture.streamUpdate", streamTag)
                // The same flag is shared by the capture callback and the cancellation action, and
                // the cancellation is also given the callback. Cancellation runs on the direct
                // executor.
                val registered = AtomicBoolean(false)
                val unregistrar = StreamUpdateCallback(registered, completer, targetTyped)
                completer.a(StreamUpdateCancellation(registered, targetTyped, unregistrar, 0), CameraExecutors.directExecutor())
                targetTyped.captureConfig.addCaptureCallback(unregistrar)
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", completer.hashCode())
            }
        }
    }

    /**
     * Tag 10, tag 11 and every other tag each pass the target's field a to T.a; the branches
     * differ only in the type target is cast to.
     */
    override fun run(): Any? {
        when (tag) {
            10 -> {
                val task = target as F_2
                return T.a(task.a)
            }
            11 -> {
                val task = target as K_2
                return T.a(task.a)
            }
            else -> {
                val task = target as N_2
                return T.a(task.a)
            }
        }
    }

    /**
     * Each tag reads or updates the scope s for a different caller; the last branch turns a React
     * Native breadcrumb map into a breadcrumb.
     */
    override fun g(s: S_2) {
        when (tag) {
            9 -> {
                val scopeCallback = target as d0_2
                s.O(ScopeAction(scopeCallback, 24, s))
                return
            }
            13 -> {
                val sessionStartRef = (target as LifecycleWatcher).a
                // The start time is taken only while the reference still holds 0, so the first
                // session seen with a non-null c() sets it and later calls leave it alone.
                if (sessionStartRef.get() == 0L) {
                    val session = s.getSession()
                    if (session != null && session.c() != null) {
                        sessionStartRef.set(session.c().time)
                    }
                }
                return
            }
            14 -> {
                val hasSessionRef = target as AtomicBoolean
                val session = s.getSession()
                // This flag is only ever set to true here; a scope with no session leaves it as it
                // was.
                val hasSession = session != null && session.c() != null
                if (hasSession) {
                    hasSessionRef.set(true)
                }
                return
            }
            15 -> {
                val holder = target as io.sentry.android.core.internal.gestures.e_2
                s.O(ScopeAction(holder, 28, s))
                return
            }
            16 -> {
                val holder: io.sentry.android.replay.capture.b_2 = target as io.sentry.android.replay.capture.e_2
                s.m(holder.i())
                return
            }
            17 -> {
                val list = target as kotlin.jvm.internal.Ref.ObjectRef<Any>
                // The ObjectRef receives a new ArrayList built from s.z(), so later changes to
                // that collection do not show in the captured list.
                list.element = ArrayList(s.z())
                return
            }
            18 -> {
                val holder: io.sentry.android.replay.capture.b_2 = target as io.sentry.android.replay.capture.m_2
                s.m(holder.i())
                val screen = s.N()
                // Only the text after the last dot is kept, so com.app.MainActivity gives
                // MainActivity. A name without a dot is kept whole, and a null screen stays null.
                val screenName = if (screen != null) screen.substringAfterLast('.', screen) else null
                // Stores the screen name and persists it when it changed
                val screenHolder = holder.l
                // getAndSet swaps the new name in atomically, so the comparison uses exactly the
                // value it replaced. Equal names, including both being null, skip the persist
                // task.
                val previous = screenHolder.b.getAndSet(screenName)
                if (previous != screenName) {
                    val task = `BaseCaptureStrategy$special$$inlined$persistableAtomicNullable$default$3$2`(previous, screenName, screenHolder.d)
                    val strategy = screenHolder.c
                    val options = strategy.a
                    // When the thread checker's b() is true, the task is submitted to the
                    // strategy's executor. Otherwise it runs inline, and any throwable is logged
                    // at ERROR instead of propagating.
                    if (options.getThreadChecker().b()) {
                        (strategy.e.value as ScheduledExecutorService)
                            .submit(io.sentry.android.replay.util.e_2(androidx.lifecycle.x_2(19, task), "CaptureStrategy.runInBackground"))
                    } else {
                        try {
                            task.invoke()
                        } catch (e: Throwable) {
                            options.getLogger().f(SentryLevel.ERROR, "Failed to execute task CaptureStrategy.runInBackground", e)
                        }
                    }
                }
                return
            }
            else -> {
                val breadcrumbMap = target as ReadableMap
                val breadcrumb = io.sentry.e_2()
                // Each field is copied only when its key is present, so an absent key leaves the
                // default in place. Only origin has a fallback, react-native.
                if (breadcrumbMap.hasKey("message")) {
                    breadcrumb.d = breadcrumbMap.getString("message")
                }
                if (breadcrumbMap.hasKey("type")) {
                    breadcrumb.e = breadcrumbMap.getString("type")
                }
                if (breadcrumbMap.hasKey("category")) {
                    breadcrumb.g = breadcrumbMap.getString("category")
                }
                if (breadcrumbMap.hasKey("origin")) {
                    breadcrumb.h = breadcrumbMap.getString("origin")
                } else {
                    breadcrumb.h = "react-native"
                }
                if (breadcrumbMap.hasKey("level")) {
                    // If the level key is present, its value must be non-null or the !! throws.
                    // Unknown values such as warn map to INFO.
                    when (breadcrumbMap.getString("level")!!) {
                        "debug" -> breadcrumb.i = SentryLevel.DEBUG
                        "info" -> breadcrumb.i = SentryLevel.INFO
                        "warning" -> breadcrumb.i = SentryLevel.WARNING
                        "error" -> breadcrumb.i = SentryLevel.ERROR
                        "fatal" -> breadcrumb.i = SentryLevel.FATAL
                        else -> breadcrumb.i = SentryLevel.INFO
                    }
                }
                if (breadcrumbMap.hasKey("data")) {
                    // Entries with null values are dropped; each remaining entry is passed to c as
                    // the value first and the key second.
                    val breadcrumbData = breadcrumbMap.getMap("data")!!.toHashMap()
                    for ((k, v) in breadcrumbData) {
                        if (v != null) {
                            breadcrumb.c(v, k)
                        }
                    }
                }
                // The breadcrumb is added first; after that, navigation breadcrumbs can also
                // update the current screen.
                s.q(breadcrumb)
                val category = if (breadcrumbMap.hasKey("category")) {
                    breadcrumbMap.getString("category")
                } else {
                    null
                }

                var screen: String? = null
                // Only a navigation breadcrumb whose data holds a to value changes the screen. For
                // example, category navigation with data {to: Home} ends in s.D("Home"). An error
                // while reading to is swallowed and leaves the screen unchanged.
                if (category != null && "navigation" == category) {
                    val data = if (breadcrumbMap.hasKey("data")) breadcrumbMap.getMap("data") else null
                    try {
                        if (data != null && data.hasKey("to")) {
                            screen = data.getString("to")
                        }
                    } catch (e: Throwable) {
                    }
                }
                if (screen != null) {
                    s.D(screen)
                }
                return
            }
        }
    }

    /**
     * Tag 24 completes the wakeful intent, tag 25 completes the bind request with null, and any
     * other tag cancels the scheduled future without interrupting it if it is already running.
     */
    override fun runTask(task: PendingTask) {
        when (tag) {
            24 -> {
                val intent = target as Intent
                WakefulIntents.complete(intent)
                return
            }
            25 -> {
                val bindRequest = target as BindRequest
                bindRequest.completion.complete(null)
                return
            }
            else -> {
                val scheduledFuture = target as ScheduledFuture<*>
                val interruptIfRunning = false
                scheduledFuture.cancel(interruptIfRunning)
                return
            }
        }
    }

    /**
     * Sorts permission results among the pending WebView requests. A geolocation result answers
     * the stored callback, while audio, camera and protected-media results collect into
     * grantedResources, which are granted together after the loop.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        val requests = target as WebPermissionsHandler
        // pendingPermissions is read before the results are handled, and requestingPermissions is
        // cleared before any callback runs.
        val pendingPermissions = requests.pendingPermissions
        requests.requestingPermissions = false
        var receivePermissionChanges = false
        // grantResults is indexed in step with permissions, so it must be at least as long as
        // permissions.
        permissions.forEachIndexed { index, permission ->
            val granted = grantResults[index] == PackageManager.PERMISSION_GRANTED
            //Handle geolocation permissions
            if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
                val callback = requests.geolocationCallback
                if (callback != null) {
                    val origin = requests.geolocationOrigin
                    if (origin != null) {
                        if (granted) {
                            // false is passed as the third argument whether or not access was
                            // granted. Clearing the callback and origin afterwards means a stored
                            // geolocation request is answered at most once.
                            callback.invoke(origin, true, false)
                        } else {
                            callback.invoke(origin, false, false)
                        }
                        requests.geolocationCallback = null
                        requests.geolocationOrigin = null
                    }
                }
            }
            if (permission == Manifest.permission.RECORD_AUDIO) {
                if (granted) {
                    requests.grantedResources?.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                }
                receivePermissionChanges = true
            }
            if (permission == Manifest.permission.CAMERA) {
                if (granted) {
                    requests.grantedResources?.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                }
                receivePermissionChanges = true
            }
            if (permission == PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID) {
                if (granted) {
                    requests.grantedResources?.add(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID)
                }
                receivePermissionChanges = true
            }
        }
        // The grant is sent only when a media-related permission appeared in this result and both
        // the request and the granted list exist. If every such permission was denied, an empty
        // array is granted. Both fields are cleared afterwards.
        if (receivePermissionChanges) {
            requests.permissionRequest?.let { request ->
                requests.grantedResources?.let { items ->
                    request.grant(items.toTypedArray())
                    requests.permissionRequest = null
                    requests.grantedResources = null
                }
            }
        }
        // Pending permissions trigger a new request, and the method returns false; it returns true
        // only when nothing is left pending.
        if (pendingPermissions.isNotEmpty()) {
            requests.requestPermissions(pendingPermissions)
            return false
        }
        return true
    }
}
