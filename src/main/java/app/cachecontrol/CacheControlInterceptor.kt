package app.cachecontrol

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor to ensure responses carry usable Cache-Control headers
 */
class CacheControlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // Get the Cache-Control header from the response
        val cacheControl = response.headers["Cache-Control"]

        return if (cacheControl == null) {
            // If no Cache-Control header exists, add one with default max-age
            val newResponse = response.newBuilder()
            newResponse.header("Cache-Control", "public, max-age=300") // 5 minutes default
            newResponse.build()
        } else {
            // Check if Cache-Control has stale-while-revalidate
            if (cacheControl.contains("stale-while-revalidate")) {
                // Parse existing directives
                val directiveMap = mutableMapOf<String, Int>()
                val matcher = CACHE_CONTROL_PATTERN.findAll(cacheControl)

                for (match in matcher) {
                    val directive = match.groupValues[1].lowercase()
                    // The value group is digits only; a bare directive or "max-age=abc" yields 0.
                    val value = match.groupValues.getOrNull(2)?.toIntOrNull() ?: 0

                    // A zero value is not stored, except an explicit "max-age=0", which is kept so
                    // that maxAge below does not fall back to 300.
                    if (directive in listOf("max-age", "stale-while-revalidate", "stale-if-error") &&
                        (value > 0 || (directive == "max-age" && match.groupValues[2].isNotEmpty()))
                    ) {
                        directiveMap[directive] = value
                    } else if (directive in CACHE_CONTROL_DIRECTIVES) {
                        directiveMap[directive] = 0 // Just mark presence of directive
                    }
                }

                // Ensure max-age exists
                val maxAge = directiveMap["max-age"] ?: 300 // Default 5 minutes

                // Build a new cache control header
                val sw_value = directiveMap["stale-while-revalidate"]
                // Null when the substring matched but no positive stale-while-revalidate value was
                // parsed; the response is then returned unchanged.
                if (sw_value != null) {
                    val newCacheControl = StringBuilder()
                    newCacheControl.append("max-age=$maxAge")
                    newCacheControl.append(", stale-while-revalidate=$sw_value")
                    newCacheControl.append(", stale-if-error=${directiveMap["stale-if-error"] ?: sw_value}") // Add stale-if-error too

                    // Preserve other directives
                    for (directive in directiveMap.keys) {
                        if (directive in CACHE_CONTROL_DIRECTIVES) {
                            newCacheControl.append(", $directive")
                        }
                    }

                    // Ensure public is present
                    if (!directiveMap.containsKey("public") && !directiveMap.containsKey("private")) {
                        newCacheControl.append(", public")
                    }

                    // Update the response header
                    val newResponse = response.newBuilder()
                    newResponse.header("Cache-Control", newCacheControl.toString())
                    newResponse.build()
                } else {
                    response
                }
            } else if (!cacheControl.contains("max-age") &&
                listOf("no-store", "no-cache", "private").none { cacheControl.contains(it, ignoreCase = true) }
            ) {
                // If there's no max-age, add one
                val newResponse = response.newBuilder()
                newResponse.header("Cache-Control", "public, max-age=300") // 5 minutes default
                newResponse.build()
            } else {
                // Cache-Control is properly set
                response
            }
        }
    }

    companion object {
        // Pattern to extract directives and values from Cache-Control header
        private val CACHE_CONTROL_PATTERN = Regex("([a-z-]+)(?:=(\\d+))?", RegexOption.IGNORE_CASE)

        // Directives kept when the header is rebuilt
        private val CACHE_CONTROL_DIRECTIVES =
            setOf(
                "public", "private", "no-cache", "no-store",
            )
    }
}
