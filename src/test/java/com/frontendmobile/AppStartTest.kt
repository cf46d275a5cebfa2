package com.frontendmobile

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appComesUpFromItsManifest() {
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        // The manifest's provider, created as Android creates it, brings the SDK up with the app context.
        assertSame(RuntimeEnvironment.getApplication(), Sdk.restart().context)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is MainApplication)
    }
}
