package app.quatenex

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * The REST factory's adapter for request bodies: kind 0 an analytics event, kind 1 an
 * anonymous-session request, kind 2 a mission-board request; each is written as the REST client
 * writes it.
 */
class RestTypeAdapter(val kind: Int) : TypeAdapter<Any>() {
    @Suppress("UNCHECKED_CAST")
    private val delegate: TypeAdapter<Any> = when (kind) {
        0 -> ModeTypeAdapter(1)
        1 -> TransactionIdTypeAdapter() as TypeAdapter<Any>
        else -> ModeTypeAdapter(2)
    }

    override fun write(out: JsonWriter, value: Any?) = delegate.write(out, value)

    override fun read(reader: JsonReader): Any? = delegate.read(reader)
}
