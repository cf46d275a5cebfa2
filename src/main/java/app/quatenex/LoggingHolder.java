/*
 * Static holder that, at class load, creates a DefaultPromotionAnimator and an OkHttp logging
 * interceptor set to BASIC level; the volatile client instance starts null.
 */
package app.quatenex;

import okhttp3.logging.HttpLoggingInterceptor;

public abstract class LoggingHolder {
    public static final DefaultPromotionAnimator defaultConfig;
    public static final HttpLoggingInterceptor loggingConfig;
    public static volatile MobileApiClient instance;

    static {
        defaultConfig = new DefaultPromotionAnimator();
        HttpLoggingInterceptor.Level httpMode = HttpLoggingInterceptor.Level.BASIC;

        HttpLoggingInterceptor config = new HttpLoggingInterceptor();
        config.setLevel(httpMode);

        loggingConfig = config;
    }
}
