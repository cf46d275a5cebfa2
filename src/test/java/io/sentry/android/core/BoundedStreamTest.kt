package io.sentry.android.core

import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Test

/** The stream passes on at most its limit, then reports the end even though more is there. */
class BoundedStreamTest {
    @Test
    fun stopsAtTheLimit() {
        val stream = BoundedStream(BufferedInputStream(ByteArrayInputStream(ByteArray(10) { it.toByte() })), 4)
        assertEquals(0, stream.read())
        assertEquals(2, stream.skip(2))
        val rest = ByteArray(8)
        assertEquals(1, stream.read(rest, 0, 8))
        assertEquals(3, rest[0].toInt())
        assertEquals(-1, stream.read())
        assertEquals(0, stream.available())
    }
}
