package featureflags

import android.graphics.RectF
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tabviews.TabContentView

@RunWith(RobolectricTestRunner::class)
class FeatureFlagProviderTest {
    /** A content-width indicator is centred on the tab and as tall as its content. */
    @Test
    fun tabBoundsHugTheContent() {
        val context = RuntimeEnvironment.getApplication()
        val layout = TabLayout(context).apply { u = false }
        val tab = TabContentView(context).apply { contentWidth = 80; contentHeight = 20; layout(100, 0, 200, 60) }
        assertEquals(RectF(110f, 20f, 190f, 40f), FeatureFlagProvider.getTabBounds(layout, tab))
        layout.u = true
        assertEquals(RectF(100f, 0f, 200f, 60f), FeatureFlagProvider.getTabBounds(layout, tab))
    }

    /** A suite asked for under the other TLS_/SSL_ prefix is the one already known. */
    @Test
    fun cipherSuitesMatchAcrossPrefixes() {
        val provider = FeatureFlagProvider(0)
        val ssl = provider.getCipherSuite("SSL_RSA_WITH_NULL_MD5")
        assertSame(ssl, provider.getCipherSuite("TLS_RSA_WITH_NULL_MD5"))
        assertSame(ssl, provider.getCipherSuite("TLS_RSA_WITH_NULL_MD5"))
    }
}
