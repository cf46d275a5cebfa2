/*
 * JalriNiaStore is a single shared object, so an event added after one init stays in
 * transformedEvents until the next init clears it.
 */
package app.jalrinia

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** init replaces the credentials and empties the events gathered so far. */
class JalriNiaStoreTest {
    @Test
    fun initStartsAFreshBatch() {
        // The .invalid domain is reserved and never resolves.
        JalriNiaStore.init("ds-1", "https://gateway.invalid/", "key-1")
        JalriNiaStore.transformedEvents.add(mapOf("event_name" to "Purchase"))
        JalriNiaStore.init("ds-2", "https://gateway.invalid/", "key-2")
        assertEquals(JalriNiaCredentials("ds-2", "https://gateway.invalid/", "key-2"), JalriNiaStore.credentials)
        assertTrue(JalriNiaStore.transformedEvents.isEmpty())
    }
}
