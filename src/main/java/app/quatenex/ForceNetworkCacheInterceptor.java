package app.quatenex;

public final class ForceNetworkCacheInterceptor implements fi.w_2 {
    @Override
    public final fi.K_2 a(li.e_2 chain) {
        fi.J_2 newBuilder = chain.b(chain.e).n();
        String cacheControl = fi.g_2.FORCE_NETWORK.toString();
        // An empty directive removes the Cache-Control header rather than sending it with a blank
        // value.
        if (cacheControl.length() == 0) {
            newBuilder.f.A("Cache-Control");
        } else {
            newBuilder.c("Cache-Control", cacheControl);
        }
        return newBuilder.a();
    }
}
