package rennolor

import Jd.a_2
import Jd.f_2
import Jd.i
import com.squareup.wire.internal.newMutableList
import e5.m_2
import io.opentelemetry.diskbuffering.proto.common.v1.KeyValue
import io.opentelemetry.diskbuffering.proto.common.v1.KeyValueList
import app.wrapper2.c_2
import okio.ByteString

/**
 * Repeated KeyValue under tag 1; entries keep their wire order, and duplicate keys are all kept.
 */
class KeyValueListAdapter(c: Class<*>?) : f_2<KeyValueList>(c) {
    override fun c(reader: m_2): KeyValueList {
        var values: MutableList<KeyValue> = newMutableList<KeyValue>()
        val token = reader.y()
        var unknownFieldsBuffer: wi.i? = null
        var unknownFields: ByteString = ByteString.EMPTY
        while (true) {
            val tag = (reader.b as a_2).f()
            if (tag == -1) {
                break
            }
            when (tag) {
                // Input with no tag 1 gives an empty list, not null.
                1 -> values.add(KeyValue.f.c(reader) as KeyValue)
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
        return KeyValueList(
            values,
            if (unknownFieldsBuffer != null) unknownFieldsBuffer.t(unknownFieldsBuffer.a) else unknownFields
        )
    }

    /**
     * Unknown fields are written before the list here and after it in e; keep the two mirrored.
     */
    override fun d(writer: i, message: KeyValueList) {
        writer.d(message.a())
        KeyValue.f.a().f(writer, 1, message.d)
    }

    override fun e(w: c_2, message: KeyValueList) {
        KeyValue.f.a().g(w, 1, message.d)
        w.z(message.a())
    }

    override fun h(value: KeyValueList): Int {
        return KeyValue.f.a().i(1, value.d) + value.a().d()
    }
}
