package rennolor

import Jd.a_2
import Jd.f_2
import Jd.i
import com.squareup.wire.internal.newMutableList
import e5.m_2
import io.opentelemetry.diskbuffering.proto.common.v1.InstrumentationScope
import io.opentelemetry.diskbuffering.proto.common.v1.KeyValue
import app.wrapper2.c_2
import okio.ByteString

/**
 * Strings default to "", the count to 0, and attributes to an empty list when their tags are
 * absent.
 */
class InstrumentationScopeAdapter(c: Class<*>?) : f_2<InstrumentationScope>(c) {

    override fun c(reader: m_2): InstrumentationScope {
        var name: String = ""
        var version: String = ""
        var attributes: MutableList<KeyValue> = newMutableList<KeyValue>()
        var droppedAttributesCount: Int = 0
        val token = reader.y()
        var unknownFieldsBuffer: wi.i? = null
        var unknownFields: ByteString = ByteString.EMPTY
        while (true) {
            val tag = (reader.b as a_2).f()
            if (tag == -1) {
                break
            }
            when (tag) {
                1 -> name = STRING.c(reader) as String
                2 -> version = STRING.c(reader) as String
                3 -> attributes.add(KeyValue.f.c(reader) as KeyValue)
                // An unsigned 32-bit count is held in a signed Int, so counts of 2^31 or more read
                // back as negative numbers.
                4 -> droppedAttributesCount = UINT32.c(reader) as Int
                else -> reader.L(tag)
            }
        }
        val bytes = reader.E(token)
        if (bytes.d() > 0) {
            unknownFieldsBuffer = wi.i()
            unknownFieldsBuffer.Z(unknownFields)
            unknownFields = ByteString.EMPTY
            unknownFieldsBuffer.Z(bytes)
        }
        return InstrumentationScope(
            name,
            version,
            attributes,
            droppedAttributesCount,
            if (unknownFieldsBuffer != null) unknownFieldsBuffer.t(unknownFieldsBuffer.a) else unknownFields
        )
    }

    /**
     * Reverse of e: unknown fields first, then tag 4 down to 1, with each default-valued scalar
     * skipped.
     */
    override fun d(writer: i, message: InstrumentationScope) {
        val name = message.d
        val version = message.e
        writer.d(message.a())
        val droppedAttributesCount = message.g
        // Zero is the default and is not written. A negative Int that came from a large unsigned
        // count is still nonzero, so it is written.
        if (droppedAttributesCount != 0) {
            UINT32.f(writer, 4, droppedAttributesCount)
        }
        KeyValue.f.a().f(writer, 3, message.f)
        if (version != "") {
            STRING.f(writer, 2, version)
        }
        if (name != "") {
            STRING.f(writer, 1, name)
        }
    }

    override fun e(w: c_2, message: InstrumentationScope) {
        val name = message.d
        val droppedAttributesCount = message.g
        val version = message.e
        if (name != "") {
            STRING.g(w, 1, message.d)
        }
        if (version != "") {
            STRING.g(w, 2, version)
        }
        KeyValue.f.a().g(w, 3, message.f)
        if (droppedAttributesCount != 0) {
            UINT32.g(w, 4, droppedAttributesCount)
        }
        w.z(message.a())
    }

    /**
     * This skips the same defaults as d and e: an empty name, an empty version and a zero count
     * add nothing.
     */
    override fun h(message: InstrumentationScope): Int {
        val name = message.d
        val droppedAttributesCount = message.g
        val version = message.e
        var size = 0
        if (name != "") {
            size += STRING.i(1, message.d)
        }
        if (version != "") {
            size += STRING.i(2, version)
        }
        size += KeyValue.f.a().i(3, message.f)
        if (droppedAttributesCount != 0) {
            size += UINT32.i(4, droppedAttributesCount)
        }
        return size + message.a().d()
    }
}
