/*
 * Builds the image pipeline config for a React context and checks the network fetcher, downsample
 * mode, request listener and binary XML experiment it sets up.
 */
package app.imageconfig

import androidx.datastore.preferences.protobuf.Y
import com.facebook.imagepipeline.core.DownsampleMode
import com.facebook.react.bridge.ReactContext
import network.DefaultCookieJarContainer
import okhttp3.JavaNetCookieJar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageConfigFactoryTest {
    @Test
    fun pipelineUsesTheSharedClientWithTheCookieHandlerAttached() {
        val builder = ImageConfigFactory.createConfig(ReactContext(RuntimeEnvironment.getApplication()))
        // The client is read after createConfig, so the cookie handler checked next is one that
        // building the config must have attached, and the fetcher must use this same client.
        val client = Y.f()
        assertTrue((client.cookieJar as DefaultCookieJarContainer).cookieJar is JavaNetCookieJar)
        assertSame(client, builder.networkFetcher!!.client)
        assertEquals(DownsampleMode.AUTO, builder.downsampleMode)
        assertTrue(builder.requestListeners.single() is NoOpRequestListener)
        assertTrue(builder.experiments.isBinaryXmlEnabled)
    }
}
