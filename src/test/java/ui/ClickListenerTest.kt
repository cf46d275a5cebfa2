/*
 * Calls ClickListener.onClick on two kinds of target. One is a DismissTask wrapping an EditText,
 * where clicks toggle password masking. The other is a ButtonHolder, where a click goes to one of
 * its two listeners.
 */
package ui

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.ButtonHolder

@RunWith(RobolectricTestRunner::class)
class ClickListenerTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The password toggle flips masking and puts the cursor back where it was. */
    @Test
    fun passwordToggleKeepsTheCursor() {
        val field = EditText(context).apply { setText("secret"); setSelection(3) }
        val toggle = DismissTask(field)
        ClickListener(2, toggle).onClick(field)
        assertTrue(field.transformationMethod is PasswordTransformationMethod)
        // The selection end stays at 3 after the transformation method changes.
        assertEquals(3, field.selectionEnd)
        ClickListener(2, toggle).onClick(field)
        assertNull(field.transformationMethod)
        // Each of the two clicks counts one refresh on the toggle.
        assertEquals(2, toggle.refreshes)
    }

    /** The button's own listener wins over the external one. */
    @Test
    fun internalListenerTakesPrecedence() {
        val heard = ArrayList<String>()
        val view = View(context)
        val button = ButtonHolder(context, "fb_login_view_usage", { heard.add("internal") }, { heard.add("external") })
        ClickListener(5, button).onClick(view)
        // With the internal listener null, the click reaches the external one. The first click
        // reached only the internal listener, so the list holds each name once.
        ClickListener(5, ButtonHolder(context, "fb_login_view_usage", null, { heard.add("external") })).onClick(view)
        assertEquals(listOf("internal", "external"), heard)
    }
}
