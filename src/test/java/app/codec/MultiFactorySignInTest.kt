/*
 * Checks that MultiFactory keeps the requested scopes unchanged in one set and adds every optional
 * API's scopes to them in the other.
 */
package app.codec

import auth.OptionalApiSettings
import collections.SimpleMap
import org.junit.Assert.assertEquals
import org.junit.Test

class MultiFactorySignInTest {
    @Test
    fun signInScopesIncludeEachOptionalApisScopes() {
        // The map key and the API's scopes both contain games; the expected merged set holds it
        // once.
        val optional = SimpleMap().apply { put("games", OptionalApiSettings(setOf("games", "drive"))) }
        val settings = MultiFactory(setOf("email"), optional, "account", "realm", null)
        assertEquals(setOf("email"), settings.fifth)
        assertEquals(setOf("email", "games", "drive"), settings.fourth)
    }
}
