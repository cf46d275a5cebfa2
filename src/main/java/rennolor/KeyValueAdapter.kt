package rennolor

import Jd.a_2
import Jd.f_2
import Jd.i
import e5.m_2
import io.opentelemetry.diskbuffering.proto.common.v1.AnyValue
import io.opentelemetry.diskbuffering.proto.common.v1.KeyValue
import app.wrapper2.c_2
import okio.ByteString

class KeyValueAdapter(c: Class<*>?) : f_2<KeyValue>(c) {
    override fun c(reader: m_2): KeyValue {
        var key: String = ""
        // Stays null when tag 2 is absent, and a null value is then not written back.
        var value: AnyValue? = null
        val token = reader.y()
        var unknownFieldsBuffer: wi.i? = null
        var unknownFields: ByteString = ByteString.EMPTY
        while (true) {
            val tag = (reader.b as a_2).f()
            if (tag == -1) {
                break
            }
            when (tag) {
                1 -> key = STRING.c(reader) as String
                // A repeated tag 2 replaces the earlier value instead of merging with it.
                2 -> value = AnyValue.k.c(reader) as AnyValue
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
        return KeyValue(
            key,
            value,
            if (unknownFieldsBuffer != null) unknownFieldsBuffer.t(unknownFieldsBuffer.a) else unknownFields
        )
    }

    override fun d(writer: i, message: KeyValue) {
        val key = message.d
        writer.d(message.a())
        val value = message.e
        // value is written only when non-null, whereas key is skipped only when it equals "".
        value?.let { AnyValue.k.f(writer, 2, it) }
        if (key != "") {
            STRING.f(writer, 1, key)
        }
    }

    override fun e(w: c_2, message: KeyValue) {
        val key = message.d
        val value = message.e
        if (key != "") {
            STRING.g(w, 1, message.d)
        }
        value?.let { AnyValue.k.g(w, 2, it) }
        w.z(message.a())
    }

    /**
     * Here value is the whole KeyValue and message is its nullable AnyValue field.
     */
    override fun h(value: KeyValue): Int {
        val key = value.d
        val message = value.e
        var size = 0
        if (key != "") {
            size += STRING.i(1, value.d)
        }
        message?.let { size += AnyValue.k.i(2, it) }
        return size + value.a().d()
    }
}
