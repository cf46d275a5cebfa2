// Stands in for React Native's ReactHostImpl (react-android): the first-commit code reaches into
// its obfuscated members (z, d, e, f, h, l, p, x), which the real class lacks, and it runs React
// Native's native runtime, which a JVM can't load.
package com.facebook.react.runtime;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.facebook.react.defaults.DefaultReactHostDelegate;
import com.facebook.react.fabric.ComponentFactory;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class ReactHostImpl implements host.AppReactHost {
  /** Counts the hosts made, like the real one's instance counter. */
  public static final AtomicInteger z = new AtomicInteger(0);

  public final Context context;
  public final DefaultReactHostDelegate delegate;
  public final ComponentFactory componentFactory;
  public final boolean useDevSupport;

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

  /** The lifecycle state of the React context. */
  public final ReactLifecycleStateManager q = new ReactLifecycleStateManager(p);

  /** The ReactInstanceEventListeners. */
  public final List<Object> t = new CopyOnWriteArrayList<>();

  /** The current activity, or null. */
  public Activity activity;

  public ReactHostImpl(
      Context context,
      DefaultReactHostDelegate delegate,
      ComponentFactory componentFactory,
      boolean useDevSupport) {
    this.context = context;
    this.delegate = delegate;
    this.componentFactory = componentFactory;
    this.useDevSupport = useDevSupport;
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

  /** getCurrentActivity() */
  public Activity b() {
    return activity;
  }

  /** The last instance-task failure handed to this host. */
  public Throwable failure;

  /** Takes the failure of the React instance task. */
  public void g(Throwable error) {
    failure = error;
  }
}
