/*
 * Checks that the seven GarladorError cases carry domain codes 1 to 7 in the order listed, and
 * that MissingParameters joins its names with a comma and a space in its description.
 */
package com.garlador.sdk._public

import org.junit.Assert.assertEquals
import org.junit.Test

class GarladorErrorTest {
    @Test
    fun everyErrorHasItsOwnDomainCode() {
        val errors = listOf(
            GarladorError.EmptyUserCredentials(),
            GarladorError.InvalidEmail(),
            GarladorError.FailedToConvertStringToData("x", "utf8"),
            GarladorError.InvalidJsonString("{"),
            GarladorError.MissingParameters(listOf("brand", "email")),
            GarladorError.NoQuateNexFound(),
            GarladorError.NoAllowedQuateNexList()
        )
        assertEquals((1..7).toList(), errors.map { it.domainCode })
        assertEquals("The following parameters are missing: brand, email", errors[4].description)
    }
}
