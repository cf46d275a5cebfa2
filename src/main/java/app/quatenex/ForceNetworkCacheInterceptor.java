/*
 * Lets the request through and replaces the response's Cache-Control header with
 * CacheControl.FORCE_NETWORK's text, no-cache, so a cached copy must be revalidated before reuse.
 */
package app.quatenex;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class ForceNetworkCacheInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response.Builder newBuilder = chain.proceed(chain.request()).newBuilder();
        String cacheControl = CacheControl.FORCE_NETWORK.toString();
        // An empty directive string would remove the header instead of setting an empty value.
        if (cacheControl.length() == 0) {
            newBuilder.removeHeader("Cache-Control");
        } else {
            newBuilder.header("Cache-Control", cacheControl);
        }
        return newBuilder.build();
    }
}
