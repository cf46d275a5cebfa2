/*
 * Builds a stored logs export request holding one resource, one scope and two records, and checks
 * what InteropUtils.convertLogs makes of them. One record has real trace and span ids, the other
 * empty ones. Severity, attribute count, body, scope version and resource attributes are checked
 * on the first; the span context is checked on both.
 */
package com.facebook.imagepipeline.nativecode

import io.opentelemetry.api.logs.Severity
import io.opentelemetry.diskbuffering.proto.collector.logs.v1.ExportLogsServiceRequest
import io.opentelemetry.diskbuffering.proto.common.v1.AnyValue
import io.opentelemetry.diskbuffering.proto.common.v1.InstrumentationScope
import io.opentelemetry.diskbuffering.proto.common.v1.KeyValue
import io.opentelemetry.diskbuffering.proto.logs.v1.LogRecord
import io.opentelemetry.diskbuffering.proto.logs.v1.ResourceLogs
import io.opentelemetry.diskbuffering.proto.logs.v1.ScopeLogs
import io.opentelemetry.diskbuffering.proto.logs.v1.SeverityNumber
import io.opentelemetry.diskbuffering.proto.resource.v1.Resource
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Stored log records come back with their severity, span context, attribute count and body. */
class ConvertLogsTest {
    /**
     * A string AnyValue with every other variant null and empty bytes.
     */
    private fun text(s: String) = AnyValue(s, null, null, null, null, null, null, ByteString.EMPTY)

    /**
     * Each record has one listed attribute and the counts 2 and 1 after it, with the given trace
     * and span ids.
     */
    private fun record(traceId: ByteString, spanId: ByteString) = LogRecord(
        10L, 11L, SeverityNumber.SEVERITY_NUMBER_WARN2, "WARN", text("disk full"),
        listOf(KeyValue("path", text("/data"), ByteString.EMPTY)), 2, 1, traceId, spanId, null,
    )

    @Test
    fun recordsKeepTheirContext() {
        // An empty version string, which the conversion is expected to report as null.
        val scope = InstrumentationScope("app", "", emptyList(), 0, ByteString.EMPTY)
        val request = ExportLogsServiceRequest(listOf(ResourceLogs(
            Resource(listOf(KeyValue("service.name", text("rewards"), ByteString.EMPTY))),
            listOf(ScopeLogs(scope, listOf(
                record("0af7651916cd43dd8448eb211c80319c".decodeHex(), "b7ad6b7169203331".decodeHex()),
                record(ByteString.EMPTY, ByteString.EMPTY),
            ), "")),
            "",
        )))
        // Records come back in request order, first the one with ids, then the empty one.
        val (valid, empty) = InteropUtils.convertLogs(request)
        assertEquals(Severity.WARN2, valid.severity)
        assertTrue(valid.spanContext.remote)
        assertEquals("b7ad6b7169203331", valid.spanContext.spanId)
        // 3 is the one listed attribute plus the 2 given after the list.
        assertEquals(3, valid.totalAttributeCount)
        assertEquals("disk full", valid.body)
        assertEquals(null, valid.scope.version)
        assertEquals("rewards", valid.resource.attributes.values["service.name"])
        // Empty ids give a span context that is not remote, with an all-zero trace id.
        assertFalse(empty.spanContext.remote)
        assertEquals("00000000000000000000000000000000", empty.spanContext.traceId)
    }
}
