/*
 * Round-trips OpenTelemetry disk-buffering protobuf messages through their adapters. A nested
 * InstrumentationScope and an EntityRef are encoded and decoded back to equal values. A
 * hand-written byte array checks the decoding rules.
 */
package rennolor

import io.opentelemetry.diskbuffering.proto.common.v1.AnyValue
import io.opentelemetry.diskbuffering.proto.common.v1.ArrayValue
import io.opentelemetry.diskbuffering.proto.common.v1.EntityRef
import io.opentelemetry.diskbuffering.proto.common.v1.InstrumentationScope
import io.opentelemetry.diskbuffering.proto.common.v1.KeyValue
import io.opentelemetry.diskbuffering.proto.common.v1.KeyValueList
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** The adapters write a message and read it back the same, forwards and reversed alike. */
class AdapterRoundTripTest {
    /**
     * Builds an AnyValue holding the string in its first slot and no unknown-field bytes. keyValue
     * likewise passes empty unknown bytes.
     */
    private fun text(s: String) = AnyValue(s, null, null, null, null, null, null, ByteString.EMPTY)
    private fun keyValue(k: String, v: AnyValue?) = KeyValue(k, v, ByteString.EMPTY)

    @Test
    fun nestedValuesSurviveBothWriters() {
        // An array holding a string and a boolean sits beside a key-value list holding an integer,
        // so both container kinds are written and read.
        val nested = AnyValue(
            null, null, null, null,
            ArrayValue(listOf(text("a"), AnyValue(null, true, null, null, null, null, null, ByteString.EMPTY)), ByteString.EMPTY),
            null, null, ByteString.EMPTY,
        )
        val scope = InstrumentationScope(
            "okhttp", "4.12",
            listOf(keyValue("list", nested), keyValue("map", AnyValue(null, null, null, null, null,
                KeyValueList(listOf(keyValue("n", AnyValue(null, null, 7L, null, null, null, null, ByteString.EMPTY))), ByteString.EMPTY),
                null, ByteString.EMPTY))),
            3, ByteString.EMPTY,
        )
        val adapter = InstrumentationScopeAdapter(InstrumentationScope::class.java)
        val bytes = adapter.encode(scope)
        assertEquals(scope, adapter.decode(bytes))
        // encodedSize must agree with the byte count the array encoder produced.
        assertEquals(bytes.size, adapter.encodedSize(scope))
        val forward = okio.Buffer()
        adapter.encode(forward, scope)
        // Encoding into an okio Buffer must give byte-for-byte the same output as the array
        // encoder.
        assertArrayEquals(bytes, forward.readByteArray())
    }

    @Test
    fun lastOneofFieldWinsAndUnknownTagsAreKept() {
        // tag 1 "x", then tag 3 = 5, then an unknown tag 9 = 1
        val bytes = byteArrayOf(0x0a, 1, 'x'.code.toByte(), 0x18, 5, 0x48, 1)
        val value = AnyValue.k.decode(bytes)
        // The string set first is gone once the later field arrives. The unknown tag's bytes are
        // kept and returned by a().
        assertEquals(null, value.d)
        assertEquals(5L, value.f)
        assertEquals(ByteString.of(0x48, 1), value.a())
        // An empty string, an empty list and empty bytes must also come back equal.
        val ref = EntityRef("service", "", listOf("a", "b"), emptyList(), "".encodeUtf8())
        assertEquals(ref, EntityRefAdapter(EntityRef::class.java).let { it.decode(it.encode(ref)) })
    }
}
