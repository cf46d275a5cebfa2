/*
 * Reads and writes ArrayValue messages, whose only field, tag 1, repeats once per AnyValue element
 * and is handled through AnyValue.k. Decoding appends elements in wire order and keeps any other
 * tag as raw unknown-field bytes. The forward and reverse encoders produce the same bytes with
 * their steps in opposite order, and encodedSize must match them.
 */
package rennolor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.internal.newMutableList
import io.opentelemetry.diskbuffering.proto.common.v1.AnyValue
import io.opentelemetry.diskbuffering.proto.common.v1.ArrayValue
import okio.ByteString

class ArrayValueAdapter(c: Class<*>?) : ProtoAdapter<ArrayValue>(FieldEncoding.LENGTH_DELIMITED, c?.kotlin) {

    override fun decode(reader: ProtoReader): ArrayValue {
        var values: MutableList<AnyValue> = newMutableList<AnyValue>()
        val token = reader.beginMessage()
        var unknownFieldsBuffer: okio.Buffer? = null
        var unknownFields: ByteString = ByteString.EMPTY
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) {
                break
            }
            when (tag) {
                // Each occurrence of tag 1 adds one element, so duplicates are kept, and a message
                // without tag 1 gives an empty list, never null.
                1 -> values.add(AnyValue.k.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        val bytes = reader.endMessageAndGetUnknownFields(token)
        if (bytes.size > 0) {
            unknownFieldsBuffer = okio.Buffer()
            unknownFieldsBuffer.write(unknownFields)
            unknownFields = ByteString.EMPTY
            unknownFieldsBuffer.write(bytes)
        }
        return ArrayValue(
            values,
            if (unknownFieldsBuffer != null) unknownFieldsBuffer.readByteString(unknownFieldsBuffer.size) else unknownFields
        )
    }

    override fun encode(writer: ReverseProtoWriter, message: ArrayValue) {
        writer.writeBytes(message.a())
        // This runs after message.a() because the reverse writer fills from the end; an empty list
        // writes nothing.
        AnyValue.k.asRepeated().encodeWithTag(writer, 1, message.d)
    }

    override fun encode(w: ProtoWriter, message: ArrayValue) {
        AnyValue.k.asRepeated().encodeWithTag(w, 1, message.d)
        w.writeBytes(message.a())
    }

    override fun encodedSize(message: ArrayValue): Int {
        // Two elements that each encode to 3 bytes add 2 × (1 tag byte + 1 length byte + 3) = 10,
        // plus the size of message.a().
        return AnyValue.k.asRepeated().encodedSizeWithTag(1, message.d) + message.a().size
    }

    // Wire asks every adapter for one; nothing here redacts.
    override fun redact(value: ArrayValue): ArrayValue = throw UnsupportedOperationException()
}
