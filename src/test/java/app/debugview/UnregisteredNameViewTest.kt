/*
 * Checks what UnregisteredNameView shows for a name in debug and release builds. shown sets the
 * static debug flag, builds the view on a React context and returns its label text.
 */
package app.debugview

import org.robolectric.RuntimeEnvironment
import buildflags.ReactBuildFlags
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Only a debug build names the unregistered view. */
@RunWith(RobolectricTestRunner::class)
class UnregisteredNameViewTest {
    private fun shown(debug: Boolean): String {
        ReactBuildFlags.DEBUG = debug
        val app = RuntimeEnvironment.getApplication()
        val view = UnregisteredNameView(ThemedReactContext(ReactApplicationContext(app), app))
        view.setName("RNCMaskedView")
        return view.label.text.toString()
    }

    @After
    fun release() {
        // The flag is static, so it is reset after each test to keep a debug value from reaching
        // later tests.
        ReactBuildFlags.DEBUG = false
    }

    @Test
    fun debugBuildNamesTheView() {
        assertEquals("'RNCMaskedView' is not registered.", shown(true))
        // A release build shows an empty label rather than the name.
        assertEquals("", shown(false))
    }
}
