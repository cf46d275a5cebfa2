/*
 * Covers two jobs of MultiServiceHandler, each reached by building it with a different number. One
 * lists, from a SQLite database, the transport contexts that have events; the other produces a
 * trace id string.
 */
package app.executors

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import builders.EventBuilderFactory.TransportContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiServiceHandlerTest {
    /** Only transport contexts that have events are listed, once each, with their extras decoded. */
    @Test
    fun contextsWithEventsAreListedOnce() {
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)")
        // The extras column holds one byte, 7, Base64-encoded with flag 0 (DEFAULT), and the
        // handler must decode it back to that byte.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, ?)", arrayOf(Base64.encodeToString(byteArrayOf(7), 0)))
        db.execSQL("INSERT INTO transport_contexts VALUES (2, 'idle', 0, NULL)")
        // Two events point at context 1 and none at context 2, so exactly one context is expected,
        // not two or three.
        db.execSQL("INSERT INTO events (context_id) VALUES (1), (1)")
        val contexts = MultiServiceHandler(3).apply_2(db) as List<*>
        assertEquals(1, contexts.size)
        val only = contexts[0] as TransportContext
        assertEquals("cct", only.backendName)
        assertEquals(2, only.priority)
        assertArrayEquals(byteArrayOf(7), only.extras)
    }

    /** A trace id is 16 lowercase hex digits with the version nibble of byte 6 set to 4. */
    @Test
    fun traceIdHasItsVersionNibble() {
        val id = MultiServiceHandler(26).d() as String
        // The pattern is twelve hex digits, then 4, then three more: sixteen digits for eight
        // bytes, where the thirteenth digit is the high nibble of byte 6 counting from 0.
        assertTrue(id.matches(Regex("[0-9a-f]{12}4[0-9a-f]{3}")))
    }
}
