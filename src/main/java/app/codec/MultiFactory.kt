/*
 * Keeps seven untyped slots whose meaning is fixed by the constructor that ran, which also records
 * kind. A kind 0 instance holds an instrument name, type, value type and MeterState, which
 * buildDescriptor, createProcessor, describe and toString read. A kind 2 instance holds providers
 * that get() resolves into a new Uploader. Kinds 3, 4 and 5 only fill slots: a flag and four maps,
 * a sign-in scope snapshot, or HTTP/2 defaults. buildAudioSettings reads the slots as audio
 * fields, so they have to be assigned directly before it runs, and every slot cast throws when the
 * instance was built for another kind.
 */
package app.codec

import aggregator.AggregatorFactory

import android.content.Context

import androidx.camera.core.impl.Timebase

import auth.OptionalApiSettings
import auth.SignInSettings
import backend.BackendRegistry
import clock.ClockSource
import collections.SimpleMap
import encoder.AudioSettings
import factories.InstrumentFactory
import guard.SynchronizationGuard
import inject.DelegateProvider
import inject.Factory

import io.opentelemetry.sdk.metrics.InstrumentType
import io.opentelemetry.sdk.metrics.InstrumentValueType

import metrics.Advice
import metrics.AdviceBuilder
import metrics.InstrumentDescriptor
import metrics.ViewChecks
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.PushObserver
import store.EventStore
import store.MetricsStore
import support.Outlines
import support.StringBuilders
import upload.Uploader
import view.DropAggregation

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Provider

// Shared holder for several builders; [kind] tells which of the fields are in use.
class MultiFactory : Factory<Any> {

    /**
     * Set once by a constructor: 0, 2, 3, 4 and 5 come from the dedicated constructors, while the
     * one-argument constructor accepts any value and fills no slot. Only 0 changes toString.
     */
    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var sixth: Any? = null

    @JvmField
    var fifth: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var seventh: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    fun buildAudioSettings(): AudioSettings {
        // Each null required slot contributes its name with a leading space; with only first null
        // the message is "Missing required properties: mimeType".
        var missing: String
        if (first == null) {
            missing = " mimeType"
        } else {
            missing = ""
        }
        if (fifth == null) {
            missing = Outlines.append(missing, " inputTimebase")
        }
        if (fourth == null) {
            missing = Outlines.append(missing, " bitrate")
        }
        if (third == null) {
            missing = Outlines.append(missing, " captureSampleRate")
        }
        if (second == null) {
            missing = Outlines.append(missing, " encodeSampleRate")
        }
        if (seventh == null) {
            missing = Outlines.append(missing, " channelCount")
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        val mimeType = first as String?
        val profile = sixth as Int
        val settings = AudioSettings(
            mimeType,
            profile,
            fifth as Timebase?,
            fourth as Int?,
            third as Int?,
            second as Int?,
            seventh as Int?
        )
        // The AAC check runs after construction, so a profile of -1 with mime type audio/mp4a-latm
        // is rejected even when every required slot is set.
        if (Objects.equals(mimeType, "audio/mp4a-latm") && profile == -1) {
            throw IllegalArgumentException("Encoder mime set to AAC, but no AAC profile was provided.")
        }
        return settings
    }

    fun createProcessor(descriptor: InstrumentFactory): Instrument {
        val metricDescriptor = buildDescriptor()
        val state = fourth as MeterState
        val storages = ArrayList<Any?>()
        // Each reader in the meter state's registries contributes the views that match this
        // descriptor in the state's scope; views whose aggregation is DropAggregation are skipped.
        for (entry in state.registries.entries) {
            val reader = entry.key
            for (registered in reader.viewRegistry.findViews(metricDescriptor, state.scope)) {
                val view = registered.view
                val aggregation = view.aggregation
                if (DropAggregation.instance != aggregation) {
                    val filter = state.shared.filter
                    ViewChecks.check(view, registered.processor, metricDescriptor)
                    val factory = aggregation as AggregatorFactory
                    throw NullPointerException()
                }
            }
        }
        val storage: CompositeStorage
        // A single storage is used as is; zero or several are wrapped in one CompositeStorage.
        if (storages.size == 1) {
            storage = storages[0] as CompositeStorage
        } else {
            storage = CompositeStorage(storages)
        }
        val instrument: Instrument
        // Variants 22 to 26 pick a counter, up-down counter or double histogram; any other value,
        // 27 or 0 alike, gives a LongHistogramInstrument.
        when (descriptor.variant) {
            22 -> instrument = LongCounterInstrument(metricDescriptor, storage)
            23 -> instrument = DoubleCounterInstrument(metricDescriptor, storage)
            24 -> instrument = LongUpDownCounterInstrument(metricDescriptor, storage)
            25 -> instrument = DoubleUpDownCounterInstrument(metricDescriptor, storage)
            26 -> instrument = DoubleHistogramInstrument(metricDescriptor, storage)
            else -> instrument = LongHistogramInstrument(metricDescriptor, storage)
        }
        return instrument
    }

    fun buildDescriptor(): InstrumentDescriptor {
        // Slot layout of a kind 0 instance: first name, sixth description, fifth unit, second
        // type, third value type, seventh AdviceBuilder. A new descriptor and Advice are built on
        // every call, so later builder changes show up in the next one.
        val name = first as String?
        val description = sixth as String?
        val unit = fifth as String?
        val type = second as InstrumentType?
        val valueType = third as InstrumentValueType?
        val adviceBuilder = seventh as AdviceBuilder
        val advice = Advice(adviceBuilder.settings)
        return InstrumentDescriptor(name, description, unit, type, valueType, advice)
    }

    fun describe(scope: String): String {
        // Puts the scope text before "{descriptor=", then the descriptor's text and a closing
        // brace.
        return StringBuilders.of(scope, "{descriptor=").append(buildDescriptor()).append("}").toString()
    }

    /**
     * Resolves every provider on each call and returns a new Uploader, so no Uploader is shared
     * between calls. The fourth slot's result is itself cast to DelegateProvider.
     */
    override fun get(): Any {
        val context = (first as Provider<*>).get() as Context?
        val backendRegistry = (sixth as Provider<*>).get() as BackendRegistry?
        val eventStore = (fifth as Provider<*>).get() as EventStore?
        val scheduler = (fourth as DelegateProvider).get() as DelegateProvider?
        val executor = (third as Provider<*>).get() as Executor?
        val guard = (second as Provider<*>).get() as SynchronizationGuard?
        val clock = io.sentry.hints.i(20)
        val uptimeClock = ClockSource(20)
        val metricsStore = (seventh as Provider<*>).get() as MetricsStore?
        val uploader = Uploader()
        uploader.context = context
        uploader.backendRegistry = backendRegistry
        uploader.eventStore = eventStore
        uploader.scheduler = scheduler
        uploader.executor = executor
        uploader.guard = guard
        uploader.clock = clock
        uploader.uptimeClock = uptimeClock
        uploader.metricsStore = metricsStore
        return uploader
    }

    override fun toString(): String {
        when (kind) {
            // Only kind 0 has descriptor slots to print; every other kind falls back to Object's
            // text.
            0 -> return describe(MultiFactory::class.java.simpleName)
            else -> return super.toString()
        }
    }

    constructor() {
        kind = 3
        first = AtomicBoolean()
        sixth = null
        // Capacity 16 with load factor 1.0 puts the resize threshold at 16 entries, so each map
        // grows only on its 17th entry.
        fifth = HashMap<Any?, Any?>(16, 1.0f)
        fourth = HashMap<Any?, Any?>(16, 1.0f)
        third = HashMap<Any?, Any?>(16, 1.0f)
        second = HashMap<Any?, Any?>(16, 1.0f)
        seventh = null
    }

    constructor(set: Set<*>?, map: SimpleMap?, first: String?, sixth: String?, options: SignInSettings?) {
        kind = 4
        // A null set becomes the shared empty set; otherwise fifth is a read-only view of the
        // caller's set, not a copy.
        val scopes = if (set == null) {
            Collections.EMPTY_SET
        } else {
            Collections.unmodifiableSet(set)
        }
        fifth = scopes
        val values: Map<*, *> = map ?: Collections.EMPTY_MAP
        third = values
        this.first = first
        this.sixth = sixth
        // A null options argument falls back to SignInSettings.defaultSettings.
        second = options ?: SignInSettings.defaultSettings
        // The union is copied into a new HashSet, so fourth stays fixed after construction. Every
        // map value must be OptionalApiSettings or the cast throws; with set {a} and one value
        // whose scopes are {a, b}, fourth is {a, b}.
        val allScopes = HashSet<Any?>(scopes)
        // Each optional API adds its scopes to the snapshot.
        for (value in values.values) {
            allScopes.addAll((value as OptionalApiSettings).scopes)
        }
        fourth = Collections.unmodifiableSet(allScopes)
    }

    constructor(first: String?, second: InstrumentType?, third: InstrumentValueType?, fourth: MeterState?) {
        kind = 0
        seventh = AdviceBuilder()
        // Description and unit start empty and advice starts from a fresh builder; only name,
        // type, value type and state come from the caller.
        sixth = ""
        fifth = ""
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(
        first: Provider<*>?,
        sixth: Provider<*>?,
        fifth: Provider<*>?,
        fourth: DelegateProvider?,
        third: Provider<*>?,
        second: Provider<*>?,
        seventh: Provider<*>?
    ) {
        kind = 2
        // Slots are filled in the order get() reads them: context, backend registry, event store,
        // scheduler, executor, guard, metrics store.
        this.first = first
        this.sixth = sixth
        this.fifth = fifth
        this.fourth = fourth
        this.third = third
        this.second = second
        this.seventh = seventh
    }

    constructor(taskRunner: TaskRunner) {
        kind = 5
        this.sixth = taskRunner
        // Besides the task runner, the instance carries OkHttp's listener that refuses incoming
        // streams and the push observer that cancels pushes.
        second = Http2Connection.Listener.REFUSE_INCOMING_STREAMS
        seventh = PushObserver.CANCEL
    }
}
