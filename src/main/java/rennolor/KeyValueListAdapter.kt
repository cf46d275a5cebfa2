/*
 * Reads and writes KeyValueList messages, whose one field, tag 1, repeats once per KeyValue entry
 * handled through KeyValue.f. Decoding appends entries in wire order and keeps other tags as raw
 * unknown-field bytes. Both encoders write the entries and the bytes of message.a(), in opposite
 * step order because ReverseProtoWriter fills from the end. encodedSize adds up the same parts.
 */
package rennolor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.internal.newMutableList
import io.opentelemetry.diskbuffering.proto.common.v1.KeyValue
import io.opentelemetry.diskbuffering.proto.common.v1.KeyValueList
import okio.ByteString

class KeyValueListAdapter(c: Class<*>?) : ProtoAdapter<KeyValueList>(FieldEncoding.LENGTH_DELIMITED, c?.kotlin) {
    override fun decode(reader: ProtoReader): KeyValueList {
        var values: MutableList<KeyValue> = newMutableList<KeyValue>()
        val token = reader.beginMessage()
        var unknownFieldsBuffer: okio.Buffer? = null
        var unknownFields: ByteString = ByteString.EMPTY
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) {
                break
            }
            when (tag) {
                // Entries are kept as a list, not a map, so repeated keys and their order come
                // through unchanged.
                1 -> values.add(KeyValue.f.decode(reader))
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
        return KeyValueList(
            values,
            if (unknownFieldsBuffer != null) unknownFieldsBuffer.readByteString(unknownFieldsBuffer.size) else unknownFields
        )
    }

    override fun encode(writer: ReverseProtoWriter, message: KeyValueList) {
        writer.writeBytes(message.a())
        // An empty list writes nothing, so an empty KeyValueList with an empty a() has no body at
        // all.
        KeyValue.f.asRepeated().encodeWithTag(writer, 1, message.d)
    }

    override fun encode(w: ProtoWriter, message: KeyValueList) {
        KeyValue.f.asRepeated().encodeWithTag(w, 1, message.d)
        w.writeBytes(message.a())
    }

    override fun encodedSize(value: KeyValueList): Int {
        // Three entries of 5 bytes each add 3 × (1 + 1 + 5) = 21, plus the size of message.a().
        return KeyValue.f.asRepeated().encodedSizeWithTag(1, value.d) + value.a().size
    }

    // Wire asks every adapter for one; nothing here redacts.
    override fun redact(value: KeyValueList): KeyValueList = throw UnsupportedOperationException()
}
