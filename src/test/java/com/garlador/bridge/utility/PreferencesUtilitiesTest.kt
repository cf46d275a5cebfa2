/*
 * Checks the stored JS answers: each flag reads null until saved, keeps its own value, and one
 * clear removes both.
 */
package com.garlador.bridge.utility

import com.facebook.react.bridge.ReactContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesUtilitiesTest {
    @Test
    fun answersAreKeptPerFlagUntilCleared() {
        val context = ReactContext(RuntimeEnvironment.getApplication())
        // Null, not false, is the no-answer state, distinct from a saved false.
        assertNull(PreferencesUtilities.getShouldOpenPopup(context))

        PreferencesUtilities.saveShouldOpenPopup(context, false)
        PreferencesUtilities.saveShouldDismissForNav(context, true)
        assertEquals(false, PreferencesUtilities.getShouldOpenPopup(context))
        assertEquals(true, PreferencesUtilities.getShouldDismissForNav(context))

        // One call clears every flag, not just one.
        PreferencesUtilities.clear(context)
        assertNull(PreferencesUtilities.getShouldOpenPopup(context))
        assertNull(PreferencesUtilities.getShouldDismissForNav(context))
    }
}
