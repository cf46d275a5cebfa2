/*
 * Reads and writes EntityRef messages: two strings in tags 1 and 2 and two repeated strings in
 * tags 3 and 4. Decoding starts from empty strings and empty lists, so absent fields come back as
 * those defaults, and unknown tags are kept as raw bytes. Both encoders skip an empty string in
 * tags 1 and 2, so a round trip still gives back decode's defaults. encodedSize makes the same
 * skips, so its total matches the bytes written.
 */
package rennolor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.internal.newMutableList
import io.opentelemetry.diskbuffering.proto.common.v1.EntityRef
import okio.ByteString

class EntityRefAdapter(c1: Class<*>?) : ProtoAdapter<EntityRef>(FieldEncoding.LENGTH_DELIMITED, c1?.kotlin) {
    
    override fun decode(reader: ProtoReader): EntityRef {
        var type: String = ""
        var id: String = ""
        var idKeys: MutableList<String> = newMutableList<String>()
        var descriptionKeys: MutableList<String> = newMutableList<String>()
        val token = reader.beginMessage()
        var unknownFieldsBuffer: okio.Buffer? = null
        var unknownFields: ByteString = ByteString.EMPTY
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) {
                break
            }
            when (tag) {
                // A repeated tag 1 or 2 overwrites the earlier value, while tags 3 and 4 append,
                // keeping duplicates in wire order.
                1 -> type = STRING.decode(reader)
                2 -> id = STRING.decode(reader)
                3 -> idKeys.add(STRING.decode(reader))
                4 -> descriptionKeys.add(STRING.decode(reader))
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
        return EntityRef(
            type,
            id,
            idKeys,
            descriptionKeys,
            if (unknownFieldsBuffer != null) unknownFieldsBuffer.readByteString(unknownFieldsBuffer.size) else unknownFields
        )
    }

    /**
     * Steps run from tag 4 down to tag 1, after message.a(), because ReverseProtoWriter fills its
     * buffer from the end and the result must read in ascending tag order.
     */
    override fun encode(writer: ReverseProtoWriter, message: EntityRef) {
        val type = message.d
        val id = message.e
        writer.writeBytes(message.a())
        STRING.asRepeated().encodeWithTag(writer, 4, message.g)
        STRING.asRepeated().encodeWithTag(writer, 3, message.f)
        if (id != "") {
            STRING.encodeWithTag(writer, 2, id)
        }
        if (type != "") {
            STRING.encodeWithTag(writer, 1, type)
        }
    }

    override fun encode(w: ProtoWriter, message: EntityRef) {
        val type = message.d
        val id = message.e
        if (type != "") {
            STRING.encodeWithTag(w, 1, message.d)
        }
        if (id != "") {
            STRING.encodeWithTag(w, 2, id)
        }
        STRING.asRepeated().encodeWithTag(w, 3, message.f)
        STRING.asRepeated().encodeWithTag(w, 4, message.g)
        w.writeBytes(message.a())
    }

    /**
     * With type "host", id "" and both lists empty, the size is 1 tag byte + 1 length byte + 4 =
     * 6, plus the size of message.a(); id adds nothing because encode skips it too.
     */
    override fun encodedSize(message: EntityRef): Int {
        val type = message.d
        val id = message.e
        var size = 0
        if (type != "") {
            size += STRING.encodedSizeWithTag(1, message.d)
        }
        if (id != "") {
            size += STRING.encodedSizeWithTag(2, id)
        }
        size += STRING.asRepeated().encodedSizeWithTag(3, message.f) + STRING.asRepeated()
            .encodedSizeWithTag(4, message.g) + message.a().size
        return size
    }

    // Wire asks every adapter for one; nothing here redacts.
    override fun redact(value: EntityRef): EntityRef = throw UnsupportedOperationException()
}
