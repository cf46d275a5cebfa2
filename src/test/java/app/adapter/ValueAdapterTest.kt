/*
 * Exercises three uses of ValueAdapter: writing arbitrary values as JSON through a TypedSlotHolder
 * with a depth limit, wrapping a Retrofit converter's output in Optional, and guarding a
 * MutableStateFlow of cache states. The fake logger records every message so the tests can check
 * what serialization logged.
 */
package app.adapter

import app.support.TypedSlotHolder
import datastore.CacheState
import datastore.DataState
import datastore.FinalState
import datastore.InitialState
import io.sentry.ILogger
import io.sentry.SentryLevel
import java.io.StringWriter
import java.util.Optional
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Converter
import serialization.JsonValueWriter

class ValueAdapterTest {
    /**
     * next allows cycles and chains, cache shows that transient fields are left out, and toString
     * gives the text written when a node is not walked by fields.
     */
    private class Node(val name: String) {
        var next: Node? = null
        @Transient var cache: Any? = "cached"

        override fun toString() = "node $name"
    }

    private val logged = ArrayList<String>()
    private val logger = object : ILogger {
        override fun log(level: SentryLevel, message: String, vararg args: Any?) { logged.add(message) }
        override fun log(level: SentryLevel, message: String, throwable: Throwable?) { logged.add(message) }
        override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) { logged.add(message) }
        override fun isEnabled(level: SentryLevel) = true
    }

    /**
     * Each call writes into a fresh StringWriter and returns its text, so outputs never mix
     * between calls.
     */
    private fun write(maxDepth: Int, value: Any?): String {
        val out = StringWriter()
        ValueAdapter(TypedSlotHolder(maxDepth, 13)).serializeValue(JsonValueWriter(out), logger, value)
        return out.toString()
    }

    @Test
    fun unknownObjectsAreWrittenThroughTheirFieldsWithCyclesAndDepthAsText() {
        // a points to itself, so its next field is a cycle: the expected output writes it as "node
        // a", and exactly one message is logged.
        val a = Node("a").apply { next = this }
        // Non-String keys are skipped, null values kept, transient fields left out.
        assertEquals("""{"a":{"next":"node a","name":"a"},"none":null}""",
            write(3, linkedMapOf("a" to a, 2 to "skipped", "none" to null)))
        assertEquals(listOf("Cyclic reference detected. Calling toString() on object."), logged)

        // With maxDepth 1 the fields of b are written, but its child c is past the limit and is
        // written as text.
        val b = Node("b").apply { next = Node("c") }
        assertEquals("""{"next":"node c","name":"b"}""", write(1, b))
    }

    @Test
    fun optionalConverterWrapsTheConvertedBody() {
        val body = "x".toResponseBody()
        // A converter returning null gives Optional.empty; any other result is wrapped with
        // Optional.of.
        assertEquals(Optional.empty<Any>(), ValueAdapter(Converter<ResponseBody, Any?> { null }).convert(body))
        assertEquals(Optional.of("x"), ValueAdapter(Converter<ResponseBody, Any?> { it.string() }).convert(body))
    }

    @Test
    fun cacheStateIsReplacedOnlyByANewerVersionUntilFinal() {
        val flow = MutableStateFlow<CacheState>(InitialState.INSTANCE)
        val cache = ValueAdapter(flow)
        val v3 = DataState("three", 3)
        cache.tryUpdate(v3)
        // Same version 3, so v3 stays; only a higher version replaces it.
        cache.tryUpdate(DataState("same", 3))
        assertSame(v3, cache.currentState())
        val final = FinalState(IllegalStateException())
        cache.tryUpdate(final)
        // Once FinalState is set, even the newer version 4 is ignored.
        cache.tryUpdate(DataState("later", 4))
        assertSame(final, cache.currentState())
    }
}
