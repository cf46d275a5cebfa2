// Stands in for React Native's ReactHostImpl (react-android): the first-commit code reaches into
// its obfuscated members (z, d, e, f, h, l, p, x), which the real class lacks, and it runs React
// Native's native runtime, which a JVM can't load.
package com.facebook.react.runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class ReactHostImpl {
  /** Counts the hosts made, like the real one's instance counter. */
  public static final AtomicInteger z = new AtomicInteger(0);

  public final Context context;

  /** The background executor. */
  public final Executor d =
      Executors.newSingleThreadExecutor(
          task -> {
            Thread thread = new Thread(task, "react-host-background");
            thread.setDaemon(true);
            return thread;
          });

  /** The UI-thread executor. */
  public final Executor e;

  /** The state tracker. */
  public final BridgelessReactStateTracker p = new BridgelessReactStateTracker();

  /** The reload task in flight, or null. */
  public Object x;

  public ReactHostImpl(Context context) {
    this.context = context;
    Handler main = new Handler(Looper.getMainLooper());
    this.e = main::post;
    z.incrementAndGet();
  }

  /** A reload step for the given reason; the real one runs it on the React instance. */
  public Object f(String reason) {
    p.i("reload()", reason);
    return null;
  }

  /** A destroy step for the given reason; the real one tears the React instance down. */
  public Object e(String reason) {
    p.i("destroy()", reason);
    return null;
  }

  /** raiseSoftException(method, message, throwable): logged to the state tracker. */
  public void h(String method, String message, Throwable throwable) {
    p.i(method, message);
  }

  /** Starts the React instance, attempt number given; the real one starts the JS engine. */
  public Object l(int attempt) {
    p.i("getOrCreateReactInstanceTask()", "Start attempt " + attempt);
    return null;
  }
}
