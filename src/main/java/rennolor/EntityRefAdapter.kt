package rennolor

import Jd.a_2
import Jd.f_2
import Jd.i
import com.squareup.wire.internal.newMutableList
import e5.m_2
import io.opentelemetry.diskbuffering.proto.common.v1.EntityRef
import app.wrapper2.c_2
import okio.ByteString

/**
 * type and id default to "" when absent, and both key lists grow with every repeated tag 3 or tag
 * 4.
 */
class EntityRefAdapter(c1: Class<*>?) : f_2<EntityRef>(c1) {
    
    override fun c(reader: m_2): EntityRef {
        var type: String = ""
        var id: String = ""
        var idKeys: MutableList<String> = newMutableList<String>()
        var descriptionKeys: MutableList<String> = newMutableList<String>()
        val token = reader.y()
        var unknownFieldsBuffer: wi.i? = null
        var unknownFields: ByteString = ByteString.EMPTY
        while (true) {
            val tag = (reader.b as a_2).f()
            if (tag == -1) {
                break
            }
            when (tag) {
                1 -> type = STRING.c(reader) as String
                2 -> id = STRING.c(reader) as String
                3 -> idKeys.add(STRING.c(reader) as String)
                4 -> descriptionKeys.add(STRING.c(reader) as String)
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
        return EntityRef(
            type,
            id,
            idKeys,
            descriptionKeys,
            if (unknownFieldsBuffer != null) unknownFieldsBuffer.t(unknownFieldsBuffer.a) else unknownFields
        )
    }

    /**
     * Reverse of e: unknown fields first, then tags 4, 3, 2, 1.
     */
    override fun d(writer: i, message: EntityRef) {
        val type = message.d
        val id = message.e
        writer.d(message.a())
        STRING.a().f(writer, 4, message.g)
        STRING.a().f(writer, 3, message.f)
        // Empty strings are not written, so an id of "" encodes the same as no id and reads back
        // as "".
        if (id != "") {
            STRING.f(writer, 2, id)
        }
        if (type != "") {
            STRING.f(writer, 1, type)
        }
    }

    override fun e(w: c_2, message: EntityRef) {
        val type = message.d
        val id = message.e
        if (type != "") {
            STRING.g(w, 1, message.d)
        }
        if (id != "") {
            STRING.g(w, 2, id)
        }
        STRING.a().g(w, 3, message.f)
        STRING.a().g(w, 4, message.g)
        w.z(message.a())
    }

    override fun h(message: EntityRef): Int {
        val type = message.d
        val id = message.e
        var size = 0
        // These skips must match d and e, or the computed size disagrees with the written bytes.
        if (type != "") {
            size += STRING.i(1, message.d)
        }
        if (id != "") {
            size += STRING.i(2, id)
        }
        size += STRING.a().i(3, message.f) + STRING.a()
            .i(4, message.g) + message.a().d()
        return size
    }
}
