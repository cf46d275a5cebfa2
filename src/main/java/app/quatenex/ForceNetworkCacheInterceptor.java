package app.quatenex;

public final class ForceNetworkCacheInterceptor implements okhttp3.Interceptor {
    @Override
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        okhttp3.Request.Builder newBuilder = chain.request().newBuilder();
        String cacheControl = okhttp3.CacheControl.FORCE_NETWORK.toString();
        // An empty directive removes the Cache-Control header rather than sending it with a blank
        // value.
        if (cacheControl.length() == 0) {
            newBuilder.removeHeader("Cache-Control");
        } else {
            newBuilder.header("Cache-Control", cacheControl);
        }
        return chain.proceed(newBuilder.build());
    }
}
