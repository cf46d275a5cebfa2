/*
 * Runs CacheControlInterceptor inside a real OkHttpClient, ahead of a stub interceptor that
 * answers each call with an empty 200 response and an optional Cache-Control header, then reads
 * the header the caller receives.
 */
package app.cachecontrol

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

/** The interceptor rewrites the Cache-Control header of the response the rest of the chain gives. */
class CacheControlInterceptorTest {
    private fun served(cacheControl: String?): String? {
        val client = OkHttpClient.Builder()
            .addInterceptor(CacheControlInterceptor())
            .addInterceptor { chain ->
                val response = Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body("".toResponseBody())
                if (cacheControl != null) response.header("Cache-Control", cacheControl)
                response.build()
            }
            .build()
        // No network is used, because the stub builds its response without calling proceed.
        return client.newCall(Request.Builder().url("http://localhost/").build()).execute().header("Cache-Control")
    }

    @Test
    fun missingOrAgelessHeaderGetsFiveMinutes() {
        // A missing header becomes public with max-age=300, while headers without
        // stale-while-revalidate pass through unchanged.
        assertEquals("public, max-age=300", served(null))
        assertEquals("no-cache", served("no-cache"))
        assertEquals("private, max-age=60", served("private, max-age=60"))
    }

    @Test
    fun staleWhileRevalidateKeepsItsOwnValueBesideStaleIfError() {
        // With stale-while-revalidate the header is rebuilt in a fixed order: max-age,
        // stale-while-revalidate, stale-if-error, then public or private; an existing
        // stale-if-error value is kept.
        assertEquals(
            "max-age=60, stale-while-revalidate=30, stale-if-error=600, private",
            served("private, max-age=60, stale-while-revalidate=30, stale-if-error=600"),
        )
        // Without max-age or privacy the rebuilt header takes 300 and public, and stale-if-error
        // copies the stale-while-revalidate value, 30; an explicit max-age=0 is kept.
        assertEquals("max-age=300, stale-while-revalidate=30, stale-if-error=30, public", served("stale-while-revalidate=30"))
        assertEquals("max-age=0, stale-while-revalidate=30, stale-if-error=30, public", served("max-age=0, stale-while-revalidate=30"))
    }
}
