/*
 * Puts many unrelated callback interfaces on one object. The integer kind fixed at construction
 * and the untyped target field decide which overridden methods make sense, and most methods cast
 * target to the type they need, so a method whose cast does not match the current target throws.
 * The primary constructor takes any target. The secondary constructors build a SparseIntArray, a
 * quirk lookup result, a MultiFactory gauge builder or a d_2.p result from a ClipData. The gauge
 * methods depend on call order: the kind 8 constructor builds the MultiFactory, the description
 * setters change it, and registerGaugeCallback turns it into an observable gauge and registers
 * with its MeterState. toString is the only method that branches on kind.
 */
package app.bridge

import aggregators.AggregatorFactory
import animation.AnimationBackendFactory
import animation.FrameAnimationBackend
import callbacks.CallbackAction
import camera.DeferredAction
import clocks.TickSource
import commands.ViewCommand
import constants.ClassLiteral
import androidx.core.view.ContentInfoCompat
import metrics.AdviceBuilder
import descriptors.DescriptorChecks
import dispatch.LogEventTask
import drawables.FrameSource
import events.EventLogger
import futures.ResultCallback
import headers.ClassHeaderData
import headers.StringArrayCollector
import inject.ContextHolder
import inject.InstanceProvider
import layout.ChildLayoutHelper
import layout.LayoutManagerBase
import layout.MissionBoardOwner
import loading.ResultListener
import loading.ResultSink
import logging.ErrorLog
import measurement.LogDispatcher
import measurement.MeasurementService
import measurement.ServiceComponent
import measurements.MeasurementCallback
import messaging.MessageReceiver
import metadata.ArgumentVisitor
import metadata.ArrayVisitor
import metrics.GaugeMetricBuilder
import metrics.ObservableGaugeHandle
import app.codec.MeterState
import app.codec.MultiFactory
import metricsdk.RegisteredGauge
import names.ClassIdentifier
import names.SimpleName
import app.quatenex.OverlayActionRunnable
import app.quatenex.OverlayAnimationConfig
import app.quatenex.DialogAttachable
import app.quatenex.TouchFrameLayout
import app.quatenex.ViewHideRunnable
import peers.PeerFactory
import pipeline.PipelineSetup
import ports.PortWrapper
import quirks.QuirkRegistry
import readers.ReaderEntry
import references.FinalizationReporter
import references.TrackedReference
import reflection.BoundaryCasts
import storage.CallbackRegistration
import storage.CallbackStorage
import storage.StorageDefaults
import storage.StorageTable
import tasks.CompletedTask
import tasks.CompletionListener
import tracking.LeakReporter
import views.DropMarker
import views.MatchedView

import android.content.ClipData
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk
import androidx.core.view.Y

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.google.android.material.behavior.SwipeDismissBehavior

import io.opentelemetry.sdk.metrics.InstrumentType
import io.opentelemetry.sdk.metrics.InstrumentValueType

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CountDownLatch

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

/**
 * kind is a val but target is a var, so the object that later casts act on can be replaced after
 * construction.
 */
open class TaggedDelegate(
    val kind: Int,
    var target: Any?,
) : WebMessageListenerBoundaryInterface, EventLogger, DialogAttachable, GaugeMetricBuilder, LogDispatcher, ResultCallback,
    InstanceProvider, AnimationBackendFactory, ArgumentVisitor, ViewCommand, ChildLayoutHelper, androidx.core.view.e_2,
    com.bumptech.glide.integration.webp.c_2, ResultListener, CompletionListener, FinalizationReporter {
    /**
     * flag is never read; this builds a delegate whose target is null, so any method that casts
     * target to a non-null type fails until target is assigned.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * Picks the target from kind. Kind 6 gets an empty SparseIntArray. Kind 21 gets the device
     * quirk entry for LargeJpegImageQuirk, which findJpegEndOffset treats as absent when it is
     * null. Every other kind gets a new a_2 instance.
     */
    constructor(kind: Int) : this(kind, when (kind) {
        6 -> SparseIntArray()
        21 -> QuirkRegistry.DEVICE.get(LargeJpegImageQuirk::class.java)
        else -> kotlinx.coroutines.sync.a_2()
    })

    /**
     * kind 8 starts a LONG gauge; toString and the builder methods below read and change this same
     * MultiFactory (kind 0 layout).
     */
    constructor(
        meterState: MeterState,
        name: String,
        description: String,
        unit: String,
        advice: AdviceBuilder,
    ) : this(8, MultiFactory(name, InstrumentType.GAUGE, InstrumentValueType.LONG, meterState).also {
        // sixth holds the description and fifth the unit; withItemsDescription and
        // withSecondDescription later overwrite these same two fields.
        it.sixth = description
        it.fifth = unit
        it.seventh = advice
    })

    /**
     * Uses kind 22. build, j, o and setExtras later cast this target to ContentInfo.Builder.
     */
    constructor(data: ClipData, source: Int) : this(22, androidx.core.view.d_2.p(data, source))

    /**
     * Tries to consume exactly four bytes and returns how many were consumed. skip may return 0
     * before the end of the stream, so the loop then reads one byte to tell a stall from the end.
     * With only 2 bytes left, both are consumed, the next read returns -1, and the method returns
     * 2.
     */
    @Throws(IOException::class)
    override fun A(): Long {
        val ins = target as InputStream
        var remaining = 4L
        while (remaining > 0L) {
            val skipped = ins.skip(remaining)
            if (skipped > 0L) {
                remaining -= skipped
                continue
            }
            if (ins.read() == -1) {
                break
            }
            remaining -= 1L
        }
        // 4 minus what is left: 4 when all bytes were consumed, less when the stream ended first.
        return 4L - remaining
    }

    // Walks the JPEG segments and returns the offset just past the end-of-image marker that follows the scan data.
    fun findJpegEndOffset(bArr: ByteArray): Int {
        // The scan runs only when the quirk is present and one of these holds: the brand matches
        // and the upper-cased model is in LargeJpegImageQuirk.a, LargeJpegImageQuirk.e() is true,
        // or the array is over ten million bytes. Otherwise the full length is returned unchanged.
        if ((target as LargeJpegImageQuirk?) != null && ("Samsung".equals(Build.BRAND, ignoreCase = true) &&
                LargeJpegImageQuirk.a.contains(Build.MODEL.uppercase(Locale.US)) || LargeJpegImageQuirk.e() ||
                bArr.size > 10000000)
        ) {
            // Starts at 2 to skip the first two bytes. Each pass needs 4 bytes, a marker pair plus
            // a two-byte length, and the walk stops at the first position that does not hold a
            // 0xFF byte.
            var offset = 2
            var end = -1
            scan@ while (offset + 4 <= bArr.size && bArr[offset] == (-1).toByte()) {
                var position = offset + 2
                // Reads the segment length big-endian from the two bytes after the marker pair.
                // Bytes 0x01 and 0x10 give 272, so the next marker is looked for 274 bytes on; the
                // extra 2 cover the marker pair itself.
                val segmentLength = (bArr[position].toInt() and 0xff) shl 8 or (bArr[offset + 3].toInt() and 0xff)
                // For this one marker type the length is not used to jump ahead. Bytes are
                // searched one at a time from the length field until the terminating pair is
                // found, and end is set two past its first byte.
                if (bArr[offset + 1] == (-38).toByte()) {
                    while (true) {
                        // Running out of bytes before the pair is found leaves end at -1, so the
                        // caller gets the whole array length.
                        if (position + 2 > bArr.size) {
                            break@scan
                        }
                        if (bArr[position] == (-1).toByte() && bArr[position + 1] == (-39).toByte()) {
                            end = position + 2
                            break@scan
                        }
                        position++
                    }
                }
                offset += segmentLength + 2
            }
            if (end != -1) {
                return end
            }
            return bArr.size
        }
        return bArr.size
    }

    /**
     * Without a TouchFrameLayout as first child the whole parent fades out. A child with no
     * components is hidden at once and action runs synchronously.
     */
    override fun attach(
        parent: FrameLayout,
        action: Function0<*>
    ) {
        val config = target as OverlayAnimationConfig
        val child = parent.getChildAt(0)
        val view = if ((child is TouchFrameLayout)) child else null
        if (view == null) {
            // With no TouchFrameLayout child, the parent fades to alpha 0 over dismissDuration,
            // and a ViewHideRunnable built from the parent and action runs when the animation
            // ends.
            parent.animate()
                .alpha(0.0f)
                .setDuration(config.dismissDuration)
                .withEndAction(ViewHideRunnable(parent, action, 6))
                .start()
            return
        }
        val cmps = view.getComponents()
        if (cmps == null) {
            view.setVisibility(View.GONE)
            parent.setVisibility(View.GONE)
            action.invoke()
            return
        }
        // The plugin gets the child, its components, the configured duration and an
        // OverlayActionRunnable built from the child, the parent and action.
        config.dismissPlugin.dismiss(
            view,
            cmps,
            config.dismissDuration,
            OverlayActionRunnable(view, parent, action, 9)
        )
    }

    /**
     * Checks that the MeasurementService log is initialized, then maps category to a channel. 1 is
     * debug, 2 an error channel, 4 verbose, 5 a warning channel, and every other value, including
     * 3, is info. For 2 and 5, syncDiagnosticsLogsEnabled picks the service channel first;
     * otherwise useBackbufferEmitter false picks the internal channel and true the plain one. For
     * example, category 5 with both flags false logs to internalWarning.
     */
    fun dispatchLogEvent(
        category: Int,
        message: String?,
        metadata: List<Any?>,
        syncDiagnosticsLogsEnabled: Boolean,
        useBackbufferEmitter: Boolean
    ) {
        val component = target as ServiceComponent
        val logExporter = (component.service as MeasurementService).log
        MeasurementService.checkInitialized(logExporter)
        val channel = when (category - 1) {
            0 -> logExporter.debug
            1 -> if (syncDiagnosticsLogsEnabled) logExporter.serviceError else if (!useBackbufferEmitter) logExporter.internalError else logExporter.error
            3 -> logExporter.verbose
            4 -> if (syncDiagnosticsLogsEnabled) logExporter.serviceWarning else if (!useBackbufferEmitter) logExporter.internalWarning else logExporter.warning
            else -> logExporter.info
        }
        // Only lists of one to three items are passed as arguments. An empty list, or one with
        // more than three items, logs the message alone. With one item the argument comes before
        // the message.
        when (metadata.size) {
            1 -> channel.logWithArg(metadata[0], message)
            2 -> channel.logWithTwoArgs(message, metadata[0], metadata[1])
            3 -> channel.logWithThreeArgs(message, metadata[0], metadata[1], metadata[2])
            else -> channel.log(message)
        }
    }

    /**
     * discardResultA, discardResultB and discardResultC only cast target to ResultSink and ignore
     * result, so their one effect is an exception when target has another type.
     */
    override fun discardResultA(result: Any?) {
        (target as ResultSink).javaClass
    }

    override fun discardResultB(result: Any?) {
        (target as ResultSink).javaClass
    }

    /**
     * A null or empty packageName drops the event. It is reported as an error on the log of
     * service.l when that is not null. Otherwise a LogEventTask holding this delegate and the
     * event details is handed to service.D().l1.
     */
    override fun logAppEvent(packageName: String?, name: String?, extras: Bundle?) {
        val service = target as com.google.android.gms.measurement.internal.d_2
        if (TextUtils.isEmpty(packageName)) {
            val scion = service.l
            if (scion != null) {
                val log = scion.log
                MeasurementService.checkInitialized(log)
                log.error.logWithArg(name, "AppId not known when logging event")
            }
            return
        }
        service.D().l1(LogEventTask(this, packageName, name, extras, 9))
    }

    /**
     * Overwrites the description stored by the kind 8 constructor and returns this so builder
     * calls can be chained.
     */
    override fun withItemsDescription(): GaugeMetricBuilder {
        (target as MultiFactory).sixth = "The number of items queued"
        return this
    }

    /**
     * Builds the platform ContentInfo from the held builder and wraps it in ContentInfoCompat;
     * ContentInfo.Builder exists from API 31 onward.
     */
    override fun build(): ContentInfoCompat {
        val builder = target as ContentInfo.Builder
        return ContentInfoCompat.toContentInfoCompat(
                builder.build()
        )
    }

    /**
     * Reads two bytes as an unsigned big-endian 16-bit value. The first byte is shifted into the
     * high 8 bits and the second masked into the low 8, so 0x12 then 0x34 give 0x1234.
     */
    @Throws(IOException::class)
    override fun c(): Int {
        val ins = target as InputStream
        val high = ins.read() shl 8 and 0xff00
        return ins.read() and 0xff or high
    }

    /**
     * result is ignored; the DeferredAction in target runs on the calling thread.
     */
    override fun runTask(result: Any?) {
        (target as DeferredAction).run()
    }

    /**
     * Failures are swallowed, with no logging and no change of state.
     */
    override fun onFailure(error: Throwable) {
    }

    override fun withSecondDescription(): GaugeMetricBuilder {
        (target as MultiFactory).fifth = "1"
        return this
    }

    /**
     * When behavior.w rejects the child, returns false and leaves it untouched. Otherwise the
     * child is moved and faded at once rather than animated, and true is returned.
     */
    override fun onSwipeDismiss(child: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        val canDismiss = behavior.w(child)
        var rtl = 0
        if (canDismiss) {
            if (child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                rtl = 1
            }
            val direction = behavior.d
            // The child moves one full width left when direction is 0 in right-to-left layout or 1
            // in left-to-right layout, otherwise one width right. A 300-pixel child shifts by -300
            // or +300, is made fully transparent and is handed to the dismiss listener.
            val offset = if (direction == 0 && rtl != 0 || direction == 1 && rtl == 0) -child.getWidth() else child.getWidth()
            val animatorMap = Y.a
            child.offsetLeftAndRight(offset)
            child.setAlpha(0.0f)
            // The listener is optional; with none set, the view is still moved and made
            // transparent.
            behavior.listener?.onDismiss(child)
            return true
        }
        return false
    }

    /**
     * The layout params must be a MissionBoardOwner, which is also a MarginLayoutParams. Both the
     * top inset and the top margin are subtracted, so top 120 with inset 24 and margin 16 gives
     * 80.
     */
    override fun getVerticalOffsetTop(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as MissionBoardOwner
        return view.top - (view.layoutParams as MissionBoardOwner).insets.top - layoutParams.topMargin
    }

    /**
     * Every call builds a new PipelineSetup from the held context, a new io.sentry.hints.i(20), a
     * new TickSource(20), 28 and false; nothing is cached.
     */
    override fun get(): Any {
        val context = (target as ContextHolder).context as Context
        val hints = io.sentry.hints.i(20)
        val ticks = TickSource(20)
        return PipelineSetup(context, hints, ticks, 28, false)
    }

    /**
     * The array buffer entry matches the payload-type branch in onPostMessage.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * Creates the factory's TickSource(22) on first use and reuses it for every later backend. The
     * factory's d value is passed through unchanged.
     */
    override fun createAnimationBackend(
        animatedDrawableBackend: FrameSource,
        bounds: Rect
    ): FrameAnimationBackend {
        val factory = target as AnimatedFactoryV2Impl
        if (factory.g == null) {
            factory.g = TickSource(22)
        }
        val ticks = factory.g
        val flag = factory.d
        return FrameAnimationBackend(ticks, animatedDrawableBackend, bounds, flag)
    }

    override fun registerGaugeCallback(
        gaugeCallback: MeasurementCallback
    ): ObservableGaugeHandle {
        val state = target as MultiFactory
        // Set before buildDescriptor so the descriptor is built as an observable gauge rather than
        // the plain gauge set by the constructor.
        state.second = InstrumentType.OBSERVABLE_GAUGE
        val descriptor = state.buildDescriptor()
        val meterState = state.fourth as MeterState
        val scope = meterState.scope
        val list = ArrayList<Any?>()
        for (entry in meterState.readerStorages.entries) {
            val key = entry.key as ReaderEntry
            val storageTable = entry.value as StorageTable
            for (view in key.viewRegistry.findViews(descriptor, scope) as List<MatchedView>) {
                val dropMarker = DropMarker.INSTANCE
                val holder = view.aggregationHolder
                if (dropMarker !== holder.aggregation) {
                    val limit = StorageDefaults.defaultLimit
                    DescriptorChecks.validate(holder, view.processor, descriptor)
                    val aggregatorFactory = holder.aggregation as AggregatorFactory
                    throw NullPointerException()
                }
            }
        }
        // The descriptor and list are wrapped with the callback into one registration. It is added
        // to MeterState.callbacks while holding that state's lock, and the returned
        // RegisteredGauge keeps the same MeterState and registration.
        val callbackStorage = CallbackStorage(descriptor, list)
        val callbackAction = CallbackAction(gaugeCallback, 20, callbackStorage)
        val storages = Collections.singletonList(callbackStorage)
        val registration = CallbackRegistration(storages, callbackAction)
        val sharedState = state.fourth as MeterState
        synchronized(sharedState.lock) {
            sharedState.callbacks.add(registration)
        }
        return RegisteredGauge(state.fourth as MeterState, registration)
    }

    /**
     * j, o and setExtras each pass target, cast to ContentInfo.Builder, and their argument to a
     * d_2 helper.
     */
    override fun j(uri: Uri?) {
        androidx.core.view.d_2.v(target as ContentInfo.Builder, uri)
    }

    override fun getItemCount(): Int {
        return (target as LayoutManagerBase).getPaddingTop()
    }

    override fun clearListeners() {
    }

    /**
     * Returns no child visitor, for any parent or name.
     */
    override fun createChildHandler(parent: ClassIdentifier, child: SimpleName): ArgumentVisitor? {
        return null
    }

    override fun onLoadComplete(countable: SimpleName, value: ClassLiteral) {
    }

    override fun o(flags: Int) {
        androidx.core.view.d_2.u(target as ContentInfo.Builder, flags)
    }

    /**
     * Converts the boundary message into port wrappers and a result, then gives string data and
     * the source origin, as a string, to the MessageReceiver.
     */
    override fun onPostMessage(
        view: WebView,
        webMessage: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {
        val message = BoundaryCasts.castTo(
            WebMessageBoundaryInterface::class.java,
            webMessage
        ) as WebMessageBoundaryInterface
        val ports = message.getPorts()
        val jsWebMessageArray = arrayOfNulls<PortWrapper>(ports.size)
        for (i in ports.indices) {
            val port = ports[i]
            // Each raw port becomes a PortWrapper(22) holding the port cast to its boundary
            // interface.
            val instance = PortWrapper(22)
            instance.boundary = BoundaryCasts.castTo(
                WebMessagePortBoundaryInterface::class.java,
                port
            ) as WebMessagePortBoundaryInterface
            jsWebMessageArray[i] = instance
        }
        val result: io.sentry.android.core.Y?
        if (FeatureSupport.ARRAY_BUFFER.isSupported()) {
            val payload = BoundaryCasts.castTo(
                WebMessagePayloadBoundaryInterface::class.java,
                message.getMessagePayload()
            ) as WebMessagePayloadBoundaryInterface
            val type = payload.getType()
            result = if (type != 0) {
                if (type != 1) {
                    null
                } else {
                    io.sentry.android.core.Y(payload.getAsArrayBuffer())
                }
            } else {
                io.sentry.android.core.Y(payload.getAsString(), 2, 0.toByte())
            }
        } else {
            val data = message.getData()
            result = io.sentry.android.core.Y(data, 2, 0.toByte())
        }
        if (result != null) {
            val replyBoundary: IsomorphicObjectBoundaryInterface = BoundaryCasts.castTo(
                JsReplyProxyBoundaryInterface::class.java,
                replyProxy
            ) as JsReplyProxyBoundaryInterface
            val createReplyProxy = replyBoundary.getOrCreatePeer(
                PeerFactory(5, replyBoundary)
            ) as ReplyProxyPeer
            // Here target must itself be a TaggedDelegate whose own target is the MessageReceiver.
            val receiver = (target as TaggedDelegate).target as MessageReceiver
            val dataType = result.b
            // Only string results reach the receiver; any other data accessor type throws
            // IllegalStateException instead.
            if (dataType != 0) {
                throw IllegalStateException(
                    "Wrong data accessor type detected. " + (if (dataType != 0) (if (dataType != 1) "Unknown" else "ArrayBuffer") else "String") + " expected, but got " + "String"
                )
            }
            receiver.onMessage(result.c, sourceOrigin.toString())
            return
        }
    }

    /**
     * Only two keys change the header. "version" is stored only when the value is an IntArray, and
     * any other value leaves the old one. "multifileClassName" stores a String or sets the field
     * to null for any other value. Other names are ignored.
     */
    override fun setMetadataField(name: SimpleName, str: Any?) {
        val header = target as ClassHeaderData
        val key = name.asString()
        if ("version" == key) {
            if (str is IntArray) {
                header.version = str
                return
            }
        } else if ("multifileClassName" == key) {
            header.multifileClassName = if (str is String) str else null
        }
    }

    override fun visitOther(name: SimpleName, namesList: ClassIdentifier, value: SimpleName) {
    }

    /**
     * Only casts target to LeakReporter, so the sole effect is an exception when target has
     * another type.
     */
    override fun run() {
        (target as LeakReporter).javaClass
    }

    /**
     * Height minus bottom padding: 800 with 24 bottom padding gives 776. getItemCount and
     * getViewAt read the same LayoutManagerBase.
     */
    override fun getRemainingCount(): Int {
        val layoutManager = target as LayoutManagerBase
        return layoutManager.height - layoutManager.getPaddingBottom()
    }

    override fun setExtras(extras: Bundle?) {
        androidx.core.view.d_2.w(target as ContentInfo.Builder, extras)
    }

    /**
     * Logs a warning with four parts: the identity hashes of this delegate and of the reference;
     * the class name of the referenced value, or a placeholder when get returns null; and the
     * stack trace of th, or an empty string when th is null.
     */
    override fun reportFinalized(reference: TrackedReference, th: Throwable?) {
        (target as LeakReporter).javaClass
        val tOrNull = reference.get()
        val classname = if (tOrNull != null) tOrNull.javaClass.name else "<value is null>"
        ErrorLog.warn(
            "Fresco",
            "Finalized without closing: %x %x (type = %s).\nStack:\n%s",
            System.identityHashCode(this),
            System.identityHashCode(reference),
            classname,
            if (th == null) "" else Log.getStackTraceString(th)
        )
    }

    /**
     * For kind 8, the MultiFactory describes itself under the runtime simple name, so a subclass
     * reports its own name. Kind 14 expects a ClassLoader target, which may be null. Every other
     * kind uses the default Object form.
     */
    override fun toString(): String {
        return when (kind) {
            8 -> (target as MultiFactory).describe(javaClass.simpleName)
            14 -> "ServiceLoaderComponentLoader{classLoader=" + (target as ClassLoader?) + "}"
            else -> super.toString()
        }
    }

    override fun getViewAt(index: Int): View {
        return (target as LayoutManagerBase).getChildAt(index)
    }

    /**
     * data and filePartClassNames share collector mode 0, strings uses mode 1, and any other field
     * name gets null.
     */
    override fun createFieldVisitor(name: SimpleName): ArrayVisitor? {
        val key = name.asString()
        if ("data" != key && "filePartClassNames" != key) {
            if ("strings" == key) {
                return StringArrayCollector(this, 1)
            }
            return null
        }
        return StringArrayCollector(this, 0)
    }

    /**
     * The bottom-edge mirror of getVerticalOffsetTop, adding instead of subtracting: bottom 500
     * with inset 24 and margin 16 gives 540.
     */
    override fun getBottomInset(parent: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = parent.layoutParams as MissionBoardOwner
        return parent.bottom + (parent.layoutParams as MissionBoardOwner).insets.bottom + layoutParams.bottomMargin
    }

    /**
     * Counts the latch down once per completed task, whatever its outcome, so a thread waiting on
     * a count of n resumes after n completions.
     */
    override fun onDone(task: CompletedTask) {
        val latch = target as CountDownLatch
        latch.countDown()
    }

    /**
     * Single byte read: 0 to 255, or -1 at end of stream.
     */
    @Throws(IOException::class)
    override fun y(): Int {
        return (target as InputStream).read()
    }

    override fun discardResultC(result: Any?) {
        (target as ResultSink).javaClass
    }
}
