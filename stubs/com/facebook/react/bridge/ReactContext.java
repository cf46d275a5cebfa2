// Stands in for React Native's ReactContext (react-android). The real one needs React Native's
// native runtime (its JS modules are calls into the JS engine), which a JVM can't load.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Pair;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactContext extends ContextWrapper {
  /** What the JS side was sent through getJSModule's event emitter, in order: event name, data. */
  public final List<Pair<String, Object>> emitted = new CopyOnWriteArrayList<>();

  public final List<LifecycleEventListener> lifecycleEventListeners = new CopyOnWriteArrayList<>();

  private volatile boolean destroyed;

  private Activity currentActivity;

  public ReactContext(Context base) {
    super(base);
  }

  /** The native modules this context serves; the real one asks its React instance's module registry. */
  public final List<NativeModule> nativeModules = new CopyOnWriteArrayList<>();

  /** The served module of the given class, or null. */
  public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
    for (NativeModule module : nativeModules) {
      if (nativeModuleInterface.isInstance(module)) {
        return nativeModuleInterface.cast(module);
      }
    }
    return null;
  }

  /** Hands back an emitter that records each event in {@link #emitted}. */
  public <T> T getJSModule(Class<T> jsInterface) {
    DeviceEventManagerModule.RCTDeviceEventEmitter emitter =
        (eventName, data) -> emitted.add(new Pair<>(eventName, data));
    return jsInterface.cast(emitter);
  }

  public boolean hasActiveReactInstance() {
    return !destroyed;
  }

  public void destroy() {
    destroyed = true;
  }

  public void addLifecycleEventListener(LifecycleEventListener listener) {
    lifecycleEventListeners.add(listener);
  }

  public Activity getCurrentActivity() {
    return currentActivity;
  }

  public void onHostResume(Activity activity) {
    currentActivity = activity;
  }

  /** There is no native modules thread here; the runnable runs on the caller's thread. */
  public void runOnNativeModulesQueueThread(Runnable runnable) {
    runnable.run();
  }
}
