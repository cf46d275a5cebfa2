package com.facebook.imagepipeline.nativecode

import G1.c_2
import G1.g_2
import L3.j_2
import android.os.Bundle
import androidx.datastore.preferences.protobuf.ByteString
import com.bumptech.glide.d_2
import com.facebook.appevents.OperationalDataEnum
import com.facebook.appevents.ParameterClassification
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.I_2
import com.google.android.gms.internal.measurement.H1_2
import com.swmansion.gesturehandler.react.events.EventHandlerType
import com.swmansion.rnscreens.Screen.StackPresentation
import io.opentelemetry.api.logs.Severity
import io.opentelemetry.diskbuffering.proto.collector.logs.v1.ExportLogsServiceRequest
import io.opentelemetry.diskbuffering.proto.common.v1.InstrumentationScope
import io.opentelemetry.diskbuffering.proto.logs.v1.ResourceLogs
import io.opentelemetry.diskbuffering.proto.logs.v1.SeverityNumber
import io.opentelemetry.diskbuffering.proto.resource.v1.Resource
import java.io.IOException
import java.util.ArrayList
import jh.k_2
import jh.o_2
import kotlin.jvm.functions.Function1
import kotlin.math.abs
import qh.v_2
import y9.B_2

abstract class InteropUtils {
	companion object {
        var libraryLoaded = false

        @Synchronized
        fun loadLibrary() {
            if (!libraryLoaded) {
                l7.a_2.x("native-imagetranscoder")
                libraryLoaded = true
            }
        }

        const val ALL_FLAGS: Int = 0x3f

        fun skipFully(source: m4.e_2, count: Long) {
            var l = count
            require(l >= 0)

            while (l > 0) {
                source.skip(l).also { skipped ->
                    if (skipped <= 0) {
                        if (source.read() == -1) return // EOF
                        l--
                    } else {
                        l -= skipped
                    }
                }
            }
        }

        @Throws(IOException::class)
        fun subtractPadding(length: Int, flags: Int, padding: Int): Int {
            var remaining = length
            if ((flags and 0x8) != 0) remaining--
            if (padding > remaining) {
                throw IOException("PROTOCOL_ERROR padding " + padding + " > remaining length " + remaining)
            }
            return (remaining - padding)
        }

        @Throws(IOException::class)
        fun Appendable.appendElement(
            o: Any?,
            function: Function1<Any?, CharSequence>?
        ) {
            if (function != null) {
                append(function(o))
            } else {
                when (o) {
                    null -> append("null")
                    is CharSequence -> append(o)
                    is Char -> append(o)
                    else -> append(o.toString())
                }
            }
        }

        fun countItems(holder: vg.e_2): Int {
            return holder.a().size
        }

        fun containsOneSignalFrame(elements: Array<StackTraceElement>): Boolean {
            for (element in elements) {
                val className = element.className
                if (className.startsWith("com.onesignal", false)) {
                    return true
                }
            }
            return false
        }

        fun putParameterAndGetPair(
            key: String, value: String, bundle: Bundle?, operationalData: j_2?
        ): Pair<Bundle?, j_2?> {
            var bundleVar = bundle
            var jVar = operationalData

            when (classifyParameter(key)) {
                ParameterClassification.CustomData -> {
                    if (bundleVar == null) bundleVar = Bundle()
                    bundleVar.putCharSequence(key, value)
                }

                ParameterClassification.OperationalData -> {
                    if (jVar == null) jVar = j_2()
                    jVar.a(OperationalDataEnum.IAPParameters, key, value)
                }

                ParameterClassification.CustomAndOperationalData -> {
                    if (jVar == null) jVar = j_2()
                    if (bundleVar == null) bundleVar = Bundle()
                    jVar.a(OperationalDataEnum.IAPParameters, key, value)
                    bundleVar.putCharSequence(key, value)
                }
            }

            return Pair<Bundle?, j_2?>(bundleVar, jVar)
        }

        fun putParameter(
            key: String,
            value: String,
            customDataBundle: Bundle,
            operationalData: j_2
        ) {
            when (classifyParameter(key)) {
                ParameterClassification.CustomData -> customDataBundle.putCharSequence(key, value)
                ParameterClassification.OperationalData ->
                    operationalData.a(OperationalDataEnum.IAPParameters, key, value)

                ParameterClassification.CustomAndOperationalData -> {
                    operationalData.a(OperationalDataEnum.IAPParameters, key, value)
                    customDataBundle.putCharSequence(key, value)
                }
            }
        }

        fun getParameter(
            key: String,
            customDataBundle: Bundle?,
            operationalDataParameters: j_2?
        ): Any? {
            var operationalData: Any? = null
            var customData: Any? = null
            if (operationalDataParameters != null) {
                val indexable = operationalDataParameters.a
                if (indexable.containsKey(OperationalDataEnum.IAPParameters)) {
                    val operationalDataEnumValueMap =
                        indexable.get(OperationalDataEnum.IAPParameters) as Map<String, *>?
                    operationalData = operationalDataEnumValueMap?.get(key)
                }
            }
            if (customDataBundle != null) {
                customData = customDataBundle.getCharSequence(key)
            }
            return operationalData ?: customData
        }

        fun classifyParameter(parameter: String): ParameterClassification {
            val keys: Pair<Set<String>, Set<String>>? =
                j_2.b.get(OperationalDataEnum.IAPParameters)
            val operationalKeys: Set<String>? = keys?.first
            val customAndOperationalKeys: Set<String>? = keys?.second
            return when {
                operationalKeys?.contains(parameter) == true ->
                    ParameterClassification.OperationalData

                customAndOperationalKeys?.contains(parameter) == true ->
                    ParameterClassification.CustomAndOperationalData
                else -> ParameterClassification.CustomData
            }
        }

        fun escapeBytes(string: ByteString): String {
            fun escapeTextFormatCharsTo(
                out: StringBuilder,
                bytes: ByteString
            ): StringBuilder {
                for (i in 0 until bytes.size()) {
                    val b: Byte = bytes.a(i)
                    if (b.toInt() == '\"'.code) {
                        out.append("\\\"")
                    } else if (b.toInt() == '\''.code) {
                        out.append("\\'")
                    } else if (b.toInt() == '\\'.code) {
                        out.append("\\\\")
                    } else if (b.toInt() == '\n'.code) {
                        out.append("\\n")
                    } else if (b.toInt() == '\r'.code) {
                        out.append("\\r")
                    } else if (b.toInt() == '\t'.code) {
                        out.append("\\t")
                    } else if (b.toInt() == 0x0B) {
                        out.append("\\v")
                    } else if (b.toInt() == 0x07) {
                        out.append("\\a")
                    } else if (b.toInt() == '\b'.code) {
                        out.append("\\b")
                    } else if (b.toInt() == '\u000c'.code) {
                        out.append("\\f")
                    } else if (b >= ' '.code && b <= 0x7E) {
                        out.append(b.toInt().toChar())
                    } else {
                        // Octal escape
                        out.append('\\')
                        out.append((48 + (b.toInt() ushr 6 and 0x3)).toChar())
                        out.append((48 + (b.toInt() ushr 3 and 0x7)).toChar())
                        out.append((48 + (b.toInt() and 0x7)).toChar())
                    }
                }
                return out
            }

            val builder = StringBuilder(string.size())
            escapeTextFormatCharsTo(builder, string)
            return builder.toString()
        }

        fun hasFlag(flag: Int, flagToTest: Int): Boolean {
            return flagToTest != 0 && (flag and flagToTest) != 0
        }

        fun buildUnion(message: String, types: Collection<v_2>): o_2 {
            val varScopes =
                H1_2.x(types.map { it.Q() })
            val scope: o_2 =
                when (varScopes.size) {
                    0 -> jh.n_2.b
                    1 -> varScopes[0] as o_2
                    else ->
                        jh.a_2(message, varScopes.toTypedArray())
                }
            return when (varScopes.size) {
                0, 1 -> scope
                else -> k_2(scope)
            }
        }

        // Squared distance between the midpoints of the first and last cubics of both features
        fun strokeDistance(f1: g_2, f2: g_2): Float {
            val a1 = f1.a
            val a2 = f2.a
            if (f1 is G1.e_2 && f2 is G1.e_2 && f1.d != f2.d) {
                return Float.MAX_VALUE
            }

            val f1x = (a1.first().a() + a1.last().a[0]) / 2f
            val f2x = (a1.first().b() + a1.last().a[1]) / 2f
            val f3x = (a2.first().a() + a2.last().a[0]) / 2f
            val f4x = (a2.first().b() + a2.last().a[1]) / 2f

            return (f2x - f4x) * (f2x - f4x) + (f1x - f3x) * (f1x - f3x)
        }

        fun matchStrokePoints(f1: List<G1.k_2>, f2: List<G1.k_2>): ArrayList<G1.k_2> {
            val bestIndex = f2.indices.minBy { strokeDistance(f1[0].b, f2[it].b) }

            val size1 = f1.size
            val size2 = f2.size

            val mainStroke: ArrayList<G1.k_2> =
                arrayListOf(f2[bestIndex])

            var curBestIndex = bestIndex
            for (i in 1 until size1) {
                val startIndex = (curBestIndex + 1)
                var endIndex = bestIndex - (size1 - i)
                if (endIndex <= curBestIndex) endIndex += size2

                curBestIndex = (startIndex..endIndex)
                    .minBy { strokeDistance(f1[i].b, f2[it % size2].b) }
                mainStroke.add(f2[curBestIndex % size2])
            }

            return mainStroke
        }

        fun nearlyEqual(a: Float, b: Float): Boolean =
            if (a.isNaN() || b.isNaN()) a.isNaN() && b.isNaN()
            else abs(b - a) < 0.00001f

        fun convertLogs(request: ExportLogsServiceRequest): ArrayList<Ze.a_2> {
            val logRecords = ArrayList<Ze.a_2>()
            val resourceLogsList: Iterable<ResourceLogs> = request.d
            for (resourceLogs in resourceLogsList) {
                val resource: Resource = resourceLogs.d
                val resourceSchemaUrl = resourceLogs.f.ifEmpty { null }
                val attributesBuilder = B3.g_2(3)
                attributesBuilder.f(d_2.o(resource.d))
                val resourceEntity =
                    Rf.a_2.a(
                        attributesBuilder.b(),
                        resourceSchemaUrl
                    )
                for (scopeLogs in resourceLogs.e) {
                    val scope: InstrumentationScope = scopeLogs.d
                    val scopeAttributes = d_2.o(scope.f)
                    val instrumentationScopeEntity =
                        Af.a_2.a(
                            scope.d,
                            scope.e.ifEmpty { null },
                            scopeLogs.f,
                            scopeAttributes
                        )
                    for (ex in scopeLogs.e) {
                        val severityNumber: SeverityNumber = ex.f
                        val severity = Severity.values().firstOrNull { it.a == severityNumber.a }
                            ?: throw IllegalArgumentException()
                        val body = ex.h?.let { io.sentry.config.a_2.a(it) }
                        val attributes = d_2.o(ex.i)
                        val traceId = ex.l.hex()
                        val spanId = ex.m.hex()
                        val traceFlags = Oe.e_2.c[ex.k.toByte().toInt() and 0xff]

                        // Only a well-formed, non-zero hex trace and span id make a valid span context
                        val spanContext: Le.a_2 =
                            if (spanId != null && spanId.length == 16 &&
                                !"0000000000000000".contentEquals(spanId) &&
                                spanId.all { Le.f_2.c[it.code] } &&
                                traceId != null && traceId.length == 32 &&
                                !"00000000000000000000000000000000".contentEquals(traceId) &&
                                traceId.all { Le.f_2.c[it.code] }
                            ) {
                                Le.a_2(
                                    traceId,
                                    spanId,
                                    traceFlags,
                                    Oe.a_2.a,
                                    true
                                )
                            } else {
                                Le.a_2(
                                    "00000000000000000000000000000000",
                                    "0000000000000000",
                                    traceFlags,
                                    Oe.a_2.a,
                                    false
                                )
                            }
                        val attributesSize = attributes.size() + ex.j
                        logRecords.add(
                            Ze.a_2(
                                resourceEntity,
                                instrumentationScopeEntity,
                                ex.d,
                                ex.e,
                                spanContext,
                                severity,
                                ex.g,
                                attributesSize,
                                attributes,
                                body,
                                ex.n
                            )
                        )
                    }
                }
            }
            return logRecords
        }

        fun isFullHeightFormSheet(screen: Sd.n_2): Boolean =
            screen.stackPresentation == StackPresentation.FORM_SHEET &&
                screen.sheetDetents.a.size == 1 &&
                (screen.sheetDetents.a.last() as Number).toDouble() == -1.0

        fun isFormSheet(screen: Sd.n_2): Boolean =
            screen.stackPresentation == StackPresentation.FORM_SHEET

        fun obtainEvent(
            handler: Nd.e_2,
            actionType: Int,
            dataBuilder: Qd.b_2,
            handlerType: EventHandlerType
        ): Pd.c_2 {
            val event: Pd.c_2 =
                Pd.c_2.e.f() as Pd.c_2? ?: Pd.c_2().also { it.c = 2 }
            val view = handler.q()
            event.init(I_2.j(view), view.id)
            event.c = actionType
            event.a = dataBuilder
            event.d = handlerType
            event.b = handler.x
            return event
        }

        fun clampSheetOffset(screen: Sd.n_2, value: Int, offset: Float): Int {
            var indexOfFirst = value
            val pixelOffset = (screen
                .fragment
                ?.let { it as Sd.I_2 }
                ?.x1
                ?.g()
                ?.let { (it + offset).toInt() })

            if (pixelOffset != null && indexOfFirst > pixelOffset) indexOfFirst = pixelOffset
            return indexOfFirst
        }

        fun createEventMap(dataBuilder: Qd.b_2): WritableMap {
            val eventData = Arguments.createMap()
            dataBuilder.a(eventData)
            eventData.putInt("handlerTag", dataBuilder.a)
            eventData.putInt("state", dataBuilder.b)
            return eventData
        }
    }

    abstract fun apply(target: B_2, x: Float, y: Float)

    abstract fun reset()
}
