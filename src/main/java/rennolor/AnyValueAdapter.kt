/*
 * Reads and writes AnyValue messages in protobuf wire format, where tags 1 to 7 carry a string,
 * bool, int64, double, ArrayValue, KeyValueList or bytes value. Decoding keeps at most one of
 * those seven, clearing the rest each time one arrives, and collects every other tag as raw
 * unknown-field bytes. The two encode methods emit the same bytes: the forward writer goes from
 * tag 1 up to 7 and then the bytes of message.a(), while the reverse writer makes the same calls
 * in the opposite order because it fills its output from the end. encodedSize must add up exactly
 * what encode writes.
 */
package rennolor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import io.opentelemetry.diskbuffering.proto.common.v1.AnyValue
import io.opentelemetry.diskbuffering.proto.common.v1.ArrayValue
import io.opentelemetry.diskbuffering.proto.common.v1.KeyValueList
import okio.ByteString

/**
 * LENGTH_DELIMITED means an AnyValue nested in another message is written as a length prefix
 * followed by its bytes; a null class argument passes a null KClass on to ProtoAdapter.
 */
class AnyValueAdapter(c: Class<*>?) : ProtoAdapter<AnyValue>(FieldEncoding.LENGTH_DELIMITED, c?.kotlin) {
    override fun decode(reader: ProtoReader): AnyValue {
        // All seven start null, so a message with none of tags 1 to 7 decodes to an AnyValue whose
        // values are all null, not to an empty string or zero.
        var stringValue: String? = null
        var boolValue: Boolean? = null
        var intValue: Long? = null
        var doubleValue: Double? = null
        var arrayValue: ArrayValue? = null
        var kvlistValue: KeyValueList? = null
        var bytesValue: ByteString? = null
        // Paired with reader.endMessageAndGetUnknownFields(token) after the loop; what that returns becomes the message's
        // unknown-field bytes.
        val token = reader.beginMessage()
        var unknownFieldsBuffer: okio.Buffer? = null
        var unknownFields: ByteString = ByteString.EMPTY
        while (true) {
            val tag = reader.nextTag()
            // nextTag returns -1 once this message's bytes are used up.
            if (tag == -1) {
                break
            }
            // Reading one field clears all the others, so only the last one read is kept.
            when (tag) {
                1 -> {
                    stringValue = STRING.decode(reader)
                    boolValue = null
                    intValue = null
                    doubleValue = null
                    arrayValue = null
                    kvlistValue = null
                    bytesValue = null
                }
                2 -> {
                    boolValue = BOOL.decode(reader)
                    stringValue = null
                    intValue = null
                    doubleValue = null
                    arrayValue = null
                    kvlistValue = null
                    bytesValue = null
                }
                3 -> {
                    intValue = INT64.decode(reader)
                    stringValue = null
                    boolValue = null
                    doubleValue = null
                    arrayValue = null
                    kvlistValue = null
                    bytesValue = null
                }
                4 -> {
                    doubleValue = DOUBLE.decode(reader)
                    stringValue = null
                    boolValue = null
                    intValue = null
                    arrayValue = null
                    kvlistValue = null
                    bytesValue = null
                }
                5 -> {
                    // A nested array is decoded in full right here, so an AnyValue holding
                    // ArrayValues that hold AnyValues recurses once per level of nesting.
                    arrayValue = ArrayValue.e.decode(reader)
                    stringValue = null
                    boolValue = null
                    intValue = null
                    doubleValue = null
                    kvlistValue = null
                    bytesValue = null
                }
                6 -> {
                    kvlistValue = KeyValueList.e.decode(reader)
                    stringValue = null
                    boolValue = null
                    intValue = null
                    doubleValue = null
                    arrayValue = null
                    bytesValue = null
                }
                7 -> {
                    bytesValue = BYTES.decode(reader)
                    stringValue = null
                    boolValue = null
                    intValue = null
                    doubleValue = null
                    arrayValue = null
                    kvlistValue = null
                }
                else -> reader.readUnknownField(tag)
            }
        }
        // unknownFields is still EMPTY at this point, so the buffer ends up holding only
        // fieldBytes: 6 bytes from skipped tags give a 6-byte ByteString, and no skipped tags
        // leave ByteString.EMPTY.
        val fieldBytes = reader.endMessageAndGetUnknownFields(token)
        if (fieldBytes.size > 0) {
            unknownFieldsBuffer = okio.Buffer()
            unknownFieldsBuffer.write(unknownFields)
            unknownFields = ByteString.EMPTY
            unknownFieldsBuffer.write(fieldBytes)
        }
        return AnyValue(
            stringValue,
            boolValue,
            intValue,
            doubleValue,
            arrayValue,
            kvlistValue,
            bytesValue,
            if (unknownFieldsBuffer != null) unknownFieldsBuffer.readByteString(unknownFieldsBuffer.size) else unknownFields
        )
    }

    /**
     * The bytes of message.a() come first and then tags 7 down to 1, so the finished output reads
     * tag 1 first, the same as the ProtoWriter version; encodeWithTag writes nothing for a null
     * field.
     */
    override fun encode(writer: ReverseProtoWriter, message: AnyValue) {
        writer.writeBytes(message.a())
        BYTES.encodeWithTag(writer, 7, message.j)
        KeyValueList.e.encodeWithTag(writer, 6, message.i)
        ArrayValue.e.encodeWithTag(writer, 5, message.h)
        DOUBLE.encodeWithTag(writer, 4, message.g)
        INT64.encodeWithTag(writer, 3, message.f)
        BOOL.encodeWithTag(writer, 2, message.e)
        STRING.encodeWithTag(writer, 1, message.d)
    }

    /**
     * If a message has more than one of these fields non-null, each one is written in ascending
     * tag order, and decode then keeps only the highest-numbered one: a string in tag 1 plus an
     * int64 in tag 3 round-trips to just the int64.
     */
    override fun encode(w: ProtoWriter, message: AnyValue) {
        STRING.encodeWithTag(w, 1, message.d)
        BOOL.encodeWithTag(w, 2, message.e)
        INT64.encodeWithTag(w, 3, message.f)
        DOUBLE.encodeWithTag(w, 4, message.g)
        ArrayValue.e.encodeWithTag(w, 5, message.h)
        KeyValueList.e.encodeWithTag(w, 6, message.i)
        BYTES.encodeWithTag(w, 7, message.j)
        w.writeBytes(message.a())
    }

    /**
     * Null fields add 0, so an AnyValue with every field null and an empty a() has a size of 0.
     */
    override fun encodedSize(message: AnyValue): Int {
        return STRING.encodedSizeWithTag(1, message.d) +
                BOOL.encodedSizeWithTag(2, message.e) +
                INT64.encodedSizeWithTag(3, message.f) +
                DOUBLE.encodedSizeWithTag(4, message.g) +
                ArrayValue.e.encodedSizeWithTag(5, message.h) +
                KeyValueList.e.encodedSizeWithTag(6, message.i) +
                BYTES.encodedSizeWithTag(7, message.j) +
                message.a().size
    }

    // Wire asks every adapter for one; nothing here redacts.
    override fun redact(value: AnyValue): AnyValue = throw UnsupportedOperationException()
}
