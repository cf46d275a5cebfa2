/*
 * Reads and writes KeyValue messages: a string key in tag 1 and an optional nested AnyValue in tag
 * 2, handled through AnyValue.k. With the AnyValue, ArrayValue and KeyValueList messages, this
 * lets values nest inside one another. An empty key is left out on encode and comes back as "" on
 * decode, and the value is written only when it is non-null.
 */
package rennolor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import io.opentelemetry.diskbuffering.proto.common.v1.AnyValue
import io.opentelemetry.diskbuffering.proto.common.v1.KeyValue
import okio.ByteString

class KeyValueAdapter(c: Class<*>?) : ProtoAdapter<KeyValue>(FieldEncoding.LENGTH_DELIMITED, c?.kotlin) {
    override fun decode(reader: ProtoReader): KeyValue {
        var key: String = ""
        // Stays null when tag 2 is absent, so a missing value and a present but empty AnyValue
        // remain different after decoding.
        var value: AnyValue? = null
        val token = reader.beginMessage()
        var unknownFieldsBuffer: okio.Buffer? = null
        var unknownFields: ByteString = ByteString.EMPTY
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) {
                break
            }
            when (tag) {
                1 -> key = STRING.decode(reader)
                // A second tag 2 replaces the first value rather than merging with it.
                2 -> value = AnyValue.k.decode(reader)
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
        return KeyValue(
            key,
            value,
            if (unknownFieldsBuffer != null) unknownFieldsBuffer.readByteString(unknownFieldsBuffer.size) else unknownFields
        )
    }

    /**
     * Tag 2 is written before tag 1 here, after message.a(), because the reverse writer's output
     * reads back in the opposite order to these calls.
     */
    override fun encode(writer: ReverseProtoWriter, message: KeyValue) {
        val key = message.d
        writer.writeBytes(message.a())
        val value = message.e
        value?.let { AnyValue.k.encodeWithTag(writer, 2, it) }
        if (key != "") {
            STRING.encodeWithTag(writer, 1, key)
        }
    }

    override fun encode(w: ProtoWriter, message: KeyValue) {
        val key = message.d
        val value = message.e
        if (key != "") {
            STRING.encodeWithTag(w, 1, message.d)
        }
        value?.let { AnyValue.k.encodeWithTag(w, 2, it) }
        w.writeBytes(message.a())
    }

    /**
     * Here the parameter named value is the KeyValue and message is its nullable field; a null
     * field adds 0, the same case that both encoders skip.
     */
    override fun encodedSize(value: KeyValue): Int {
        val key = value.d
        val message = value.e
        var size = 0
        if (key != "") {
            size += STRING.encodedSizeWithTag(1, value.d)
        }
        message?.let { size += AnyValue.k.encodedSizeWithTag(2, it) }
        return size + value.a().size
    }

    // Wire asks every adapter for one; nothing here redacts.
    override fun redact(value: KeyValue): KeyValue = throw UnsupportedOperationException()
}
