/*
 * Holds a shared Kotlin Lazy whose value LazyProvider(8) computes on first access.
 */
package app.quatenex;

import kotlin.Lazy;
import app.camera.LazyProvider;

public abstract class LazyHolder {
    public static final Lazy lazyValue;

    static {
        LazyProvider initializer = new LazyProvider(8);
        lazyValue = kotlin.LazyKt.lazy(initializer);
    }
}
