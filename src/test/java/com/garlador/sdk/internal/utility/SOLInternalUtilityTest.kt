/*
 * Pins bridgeVersionForClass. A named class that exists yields its version string, while an
 * unknown name, an empty name or a class with no bridgeVersion method yields null instead of
 * throwing.
 */
package com.garlador.sdk.internal.utility

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SOLInternalUtilityTest {
    @Test
    fun bridgeVersionComesFromAStaticStringMethodOnly() {
        assertEquals("3.0.29", SOLInternalUtility.bridgeVersionForClass("com.garlador.bridge.GarladorReactVersion"))
        assertNull(SOLInternalUtility.bridgeVersionForClass("no.such.Bridge"))
        assertNull(SOLInternalUtility.bridgeVersionForClass(""))
        // Declares no bridgeVersion method.
        assertNull(SOLInternalUtility.bridgeVersionForClass("java.lang.Object"))
    }
}
