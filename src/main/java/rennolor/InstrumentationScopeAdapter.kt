/*
 * Reads and writes InstrumentationScope messages: strings in tags 1 and 2, repeated KeyValue
 * entries in tag 3 handled through KeyValue.f, and a uint32 count in tag 4. Decode starts from an
 * empty string, an empty list and 0, so absent fields match those defaults, and it keeps unknown
 * tags as raw bytes. Both encoders and encodedSize leave out empty strings and a zero count under
 * the same conditions. That keeps encodedSize equal to the bytes written when this message is
 * nested under a length prefix.
 */
package rennolor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.internal.newMutableList
import io.opentelemetry.diskbuffering.proto.common.v1.InstrumentationScope
import io.opentelemetry.diskbuffering.proto.common.v1.KeyValue
import okio.ByteString

class InstrumentationScopeAdapter(c: Class<*>?) : ProtoAdapter<InstrumentationScope>(FieldEncoding.LENGTH_DELIMITED, c?.kotlin) {

    override fun decode(reader: ProtoReader): InstrumentationScope {
        var name: String = ""
        var version: String = ""
        var attributes: MutableList<KeyValue> = newMutableList<KeyValue>()
        var droppedAttributesCount: Int = 0
        val token = reader.beginMessage()
        var unknownFieldsBuffer: okio.Buffer? = null
        var unknownFields: ByteString = ByteString.EMPTY
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) {
                break
            }
            when (tag) {
                1 -> name = STRING.decode(reader)
                2 -> version = STRING.decode(reader)
                // Each tag 3 occurrence appends one entry, so duplicate keys and wire order are
                // kept.
                3 -> attributes.add(KeyValue.f.decode(reader))
                // UINT32 decodes to a Kotlin Int, so a count above Int.MAX_VALUE on the wire
                // arrives as a negative number.
                4 -> droppedAttributesCount = UINT32.decode(reader)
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
        return InstrumentationScope(
            name,
            version,
            attributes,
            droppedAttributesCount,
            if (unknownFieldsBuffer != null) unknownFieldsBuffer.readByteString(unknownFieldsBuffer.size) else unknownFields
        )
    }

    /**
     * The calls run in reverse tag order after message.a(), so the reverse writer's output reads
     * tag 1 first and matches the ProtoWriter version byte for byte.
     */
    override fun encode(writer: ReverseProtoWriter, message: InstrumentationScope) {
        val name = message.d
        val version = message.e
        writer.writeBytes(message.a())
        val droppedAttributesCount = message.g
        if (droppedAttributesCount != 0) {
            UINT32.encodeWithTag(writer, 4, droppedAttributesCount)
        }
        KeyValue.f.asRepeated().encodeWithTag(writer, 3, message.f)
        if (version != "") {
            STRING.encodeWithTag(writer, 2, version)
        }
        if (name != "") {
            STRING.encodeWithTag(writer, 1, name)
        }
    }

    override fun encode(w: ProtoWriter, message: InstrumentationScope) {
        val name = message.d
        val droppedAttributesCount = message.g
        val version = message.e
        if (name != "") {
            STRING.encodeWithTag(w, 1, message.d)
        }
        if (version != "") {
            STRING.encodeWithTag(w, 2, version)
        }
        KeyValue.f.asRepeated().encodeWithTag(w, 3, message.f)
        if (droppedAttributesCount != 0) {
            UINT32.encodeWithTag(w, 4, droppedAttributesCount)
        }
        w.writeBytes(message.a())
    }

    /**
     * For example, name "app", version "", no attributes and a count of 3 give (1 + 1 + 3) for the
     * name plus (1 tag byte + 1 varint byte) for the count = 7, plus the size of message.a().
     */
    override fun encodedSize(message: InstrumentationScope): Int {
        val name = message.d
        val droppedAttributesCount = message.g
        val version = message.e
        var size = 0
        if (name != "") {
            size += STRING.encodedSizeWithTag(1, message.d)
        }
        if (version != "") {
            size += STRING.encodedSizeWithTag(2, version)
        }
        size += KeyValue.f.asRepeated().encodedSizeWithTag(3, message.f)
        // Any nonzero count is written, negative ones included, so this check must stay in step
        // with the ones in both encoders.
        if (droppedAttributesCount != 0) {
            size += UINT32.encodedSizeWithTag(4, droppedAttributesCount)
        }
        return size + message.a().size
    }

    // Wire asks every adapter for one; nothing here redacts.
    override fun redact(value: InstrumentationScope): InstrumentationScope = throw UnsupportedOperationException()
}
