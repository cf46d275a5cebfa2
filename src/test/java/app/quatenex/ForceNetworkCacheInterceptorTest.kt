/*
 * Posts an empty JSON body to rest/heartbeat on a local BackendServer, through a client with
 * ForceNetworkCacheInterceptor. It expects a 200 whose Cache-Control is "no-cache".
 */
package app.quatenex

import garladorbackend.BackendServer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test

class ForceNetworkCacheInterceptorTest {
    @Test
    fun responsesOfTheRestClientCarryTheForceNetworkDirective() {
        // use closes the server once the block ends, even when an assertion fails.
        BackendServer(0).use { server ->
            val client = OkHttpClient.Builder().addInterceptor(ForceNetworkCacheInterceptor()).build()
            val request = Request.Builder().url(server.baseUrl() + "rest/heartbeat").post("{}".toRequestBody()).build()
            client.newCall(request).execute().use { response ->
                assertEquals(200, response.code)
                assertEquals("no-cache", response.header("Cache-Control"))
            }
        }
    }
}
