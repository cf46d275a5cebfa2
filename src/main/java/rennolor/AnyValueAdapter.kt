package rennolor

import Jd.a_2
import Jd.f_2
import Jd.i
import e5.m_2
import io.opentelemetry.diskbuffering.proto.common.v1.AnyValue
import io.opentelemetry.diskbuffering.proto.common.v1.ArrayValue
import io.opentelemetry.diskbuffering.proto.common.v1.KeyValueList
import app.wrapper2.c_2
import okio.ByteString

/**
 * Adapter for the value oneof: tags 1 to 7 map, in order, to the seven constructor slots, and at
 * most one slot is non-null after a read.
 */
class AnyValueAdapter(c: Class<*>?) : f_2<AnyValue>(c) {
    override fun c(reader: m_2): AnyValue {
        var stringValue: String? = null
        var boolValue: Boolean? = null
        var intValue: Long? = null
        var doubleValue: Double? = null
        var arrayValue: ArrayValue? = null
        var kvlistValue: KeyValueList? = null
        var bytesValue: ByteString? = null
        // Paired with reader.E(token) after the loop; what that returns becomes the message's
        // unknown-field bytes.
        val token = reader.y()
        var unknownFieldsBuffer: wi.i? = null
        var unknownFields: ByteString = ByteString.EMPTY
        while (true) {
            val tag = (reader.b as a_2).f()
            // -1 ends the message, so an empty input gives an AnyValue with every slot null.
            if (tag == -1) {
                break
            }
            // Reading one field clears all the others, so only the last one read is kept.
            when (tag) {
                1 -> {
                    stringValue = STRING.c(reader) as String
                    boolValue = null
                    intValue = null
                    doubleValue = null
                    arrayValue = null
                    kvlistValue = null
                    bytesValue = null
                }
                2 -> {
                    boolValue = BOOL.c(reader) as Boolean
                    stringValue = null
                    intValue = null
                    doubleValue = null
                    arrayValue = null
                    kvlistValue = null
                    bytesValue = null
                }
                3 -> {
                    intValue = INT64.c(reader) as Long
                    stringValue = null
                    boolValue = null
                    doubleValue = null
                    arrayValue = null
                    kvlistValue = null
                    bytesValue = null
                }
                4 -> {
                    doubleValue = DOUBLE.c(reader) as Double
                    stringValue = null
                    boolValue = null
                    intValue = null
                    arrayValue = null
                    kvlistValue = null
                    bytesValue = null
                }
                5 -> {
                    arrayValue = ArrayValue.e.c(reader) as ArrayValue
                    stringValue = null
                    boolValue = null
                    intValue = null
                    doubleValue = null
                    kvlistValue = null
                    bytesValue = null
                }
                6 -> {
                    kvlistValue = KeyValueList.e.c(reader) as KeyValueList
                    stringValue = null
                    boolValue = null
                    intValue = null
                    doubleValue = null
                    arrayValue = null
                    bytesValue = null
                }
                7 -> {
                    bytesValue = BYTES.c(reader) as ByteString
                    stringValue = null
                    boolValue = null
                    intValue = null
                    doubleValue = null
                    arrayValue = null
                    kvlistValue = null
                }
                else -> reader.L(tag)
            }
        }
        // When this is empty, no buffer is built and unknownFields stays ByteString.EMPTY.
        val fieldBytes = reader.E(token)
        if (fieldBytes.d() > 0) {
            unknownFieldsBuffer = wi.i()
            // unknownFields is still empty at this point, so the buffer ends up holding only
            // fieldBytes.
            unknownFieldsBuffer.Z(unknownFields)
            unknownFields = ByteString.EMPTY
            unknownFieldsBuffer.Z(fieldBytes)
        }
        return AnyValue(
            stringValue,
            boolValue,
            intValue,
            doubleValue,
            arrayValue,
            kvlistValue,
            bytesValue,
            if (unknownFieldsBuffer != null) unknownFieldsBuffer.t(unknownFieldsBuffer.a) else unknownFields
        )
    }

    /**
     * Unknown fields go first, then tags 7 down to 1. This is the exact reverse of e, so keep the
     * two orders mirrored when adding a field.
     */
    override fun d(writer: i, message: AnyValue) {
        writer.d(message.a())
        BYTES.f(writer, 7, message.j)
        KeyValueList.e.f(writer, 6, message.i)
        ArrayValue.e.f(writer, 5, message.h)
        DOUBLE.f(writer, 4, message.g)
        INT64.f(writer, 3, message.f)
        BOOL.f(writer, 2, message.e)
        STRING.f(writer, 1, message.d)
    }

    /**
     * Fields are written in ascending tag order, with unknown fields last.
     */
    override fun e(w: c_2, message: AnyValue) {
        STRING.g(w, 1, message.d)
        BOOL.g(w, 2, message.e)
        INT64.g(w, 3, message.f)
        DOUBLE.g(w, 4, message.g)
        ArrayValue.e.g(w, 5, message.h)
        KeyValueList.e.g(w, 6, message.i)
        BYTES.g(w, 7, message.j)
        w.z(message.a())
    }

    /**
     * This must count exactly the fields d and e write, or the computed size will not match the
     * bytes produced.
     */
    override fun h(message: AnyValue): Int {
        return STRING.i(1, message.d) +
                BOOL.i(2, message.e) +
                INT64.i(3, message.f) +
                DOUBLE.i(4, message.g) +
                ArrayValue.e.i(5, message.h) +
                KeyValueList.e.i(6, message.i) +
                BYTES.i(7, message.j) +
                message.a().d()
    }
}
