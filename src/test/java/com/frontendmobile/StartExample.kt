package com.frontendmobile

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start: `mvn -B -q test -Dtest=StartExample` brings the app up from its manifest under Robolectric. */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("frontendmobile is up: ${activity.application.javaClass.name}, ${activity.javaClass.name}")
    }
}
