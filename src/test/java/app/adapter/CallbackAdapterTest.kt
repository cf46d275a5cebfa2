/*
 * Checks under Robolectric that CallbackAdapter maps an action and params to a dialog Uri: the
 * gaming action gets type 16 and the gaming host with the params as query, while others use the
 * dialog host with the version path.
 */
package app.adapter

import android.net.Uri
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {
    @Test
    fun gamingDialogsGoToTheGamingHostAndOthersToTheVersionedDialogHost() {
        sdk.AppContextHolder.apiVersion = "v9.0"
        val params = Bundle().apply { putString("k", "v") }

        val gaming = CallbackAdapter("context_choose", params)
        assertEquals(16, gaming.type)
        assertEquals("https://fb.gg/dialog/context_choose?k=v", (gaming.any as Uri).toString())

        // A null Bundle gives a Uri with no query string.
        val share = CallbackAdapter("share", null)
        assertEquals("https://m.facebook.com/v9.0/dialog/share", (share.any as Uri).toString())
    }
}
