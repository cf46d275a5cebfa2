package rennolor

import Jd.a_2
import Jd.f_2
import Jd.i
import com.squareup.wire.internal.newMutableList
import e5.m_2
import io.opentelemetry.diskbuffering.proto.common.v1.AnyValue
import io.opentelemetry.diskbuffering.proto.common.v1.ArrayValue
import app.wrapper2.c_2
import okio.ByteString

/**
 * Repeated AnyValue under tag 1; elements keep their order on the wire.
 */
class ArrayValueAdapter(c: Class<*>?) : f_2<ArrayValue>(c) {

    override fun c(reader: m_2): ArrayValue {
        var values: MutableList<AnyValue> = newMutableList<AnyValue>()
        val token = reader.y()
        var unknownFieldsBuffer: wi.i? = null
        var unknownFields: ByteString = ByteString.EMPTY
        while (true) {
            val tag = (reader.b as a_2).f()
            if (tag == -1) {
                break
            }
            when (tag) {
                // Each occurrence appends, so duplicates stay, and input with no tag 1 gives an
                // empty list rather than null.
                1 -> values.add(AnyValue.k.c(reader) as AnyValue)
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
        return ArrayValue(
            values,
            if (unknownFieldsBuffer != null) unknownFieldsBuffer.t(unknownFieldsBuffer.a) else unknownFields
        )
    }

    /**
     * Unknown fields go first here and last in e; the two orders mirror each other.
     */
    override fun d(writer: i, message: ArrayValue) {
        writer.d(message.a())
        AnyValue.k.a().f(writer, 1, message.d)
    }

    override fun e(w: c_2, message: ArrayValue) {
        AnyValue.k.a().g(w, 1, message.d)
        w.z(message.a())
    }

    override fun h(message: ArrayValue): Int {
        return AnyValue.k.a().i(1, message.d) + message.a().d()
    }
}
