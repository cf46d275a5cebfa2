/*
 * Dispatches on the integer a to one of many unrelated small tasks. Each branch casts the target b
 * to the type it expects. The three extra constructors fix kinds 24, 0 and 4. Any kind without its
 * own case falls to the default, which treats b as an EncoderTask.
 */
package io.sentry.android.core;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;

import androidx.core.app.FrameMetricsAggregator;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.react.modules.devloading.DevLoadingModule;
import com.google.android.gms.internal.measurement.H1_2;

import io.sentry.SentryLevel;

import callbacks.CallbackHolder;
import components.CoreComponent;
import config.ConfigCallback;
import encoder.EncoderTask;
import frames.FrameMetricsTracker;
import intents.IntentCall;
import prefs.PersistentQueue;
import scheduling.PendingInvoker;
import signals.Signal;
import state.StateController;
import statebinding.StateBinding;
import ui.MeasuredView;
import ui.ViewRefresher;

import java.io.IOException;

import kotlin.Lazy;

// Runs one of several small tasks, selected by a.
public final class MultiRunnable implements Runnable {
    /**
     * Kind and target must match the switch, or the cast in run throws ClassCastException.
     */
    public final int a;
    public final Object b;

    public MultiRunnable(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void run() {
        switch (a) {
            case 17: {
                final MeasuredView view = (MeasuredView) b;
                // The flag is cleared first. The view is then measured at exactly its current
                // width and height and laid out at its current bounds, forcing a pass without
                // changing its size.
                view.layoutPending = false;
                view.measure(
                        View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                return;
            }
            case 6: ((io.sentry.internal.modules.f_2) b).a(); return;
            case 12: {
                long millis = H1_2.n().getTime();
                System.nanoTime();
                // Milliseconds become nanoseconds and then seconds: 1500 ms gives 1.5e9 / 1e9 =
                // 1.5.
                double timeSec = ((double) (millis * 1000000L)) / 1.0e9;
                String screenName = io.sentry.react.i.b;
                // The time is stored under "ttid-navigation-" plus the screen name, and only when
                // a name is set.
                if (screenName != null) {
                    ((java.util.HashMap) io.sentry.react.i.a).put(
                            "ttid-navigation-" + screenName, Double.valueOf(timeSec));
                }
                return;
            }
            case 13: {
                final io.sentry.react.e_2 tracker = (io.sentry.react.e_2) b;
                final t_2 logger = io.sentry.react.e_2.h;
                long millis = H1_2.n().getTime();
                System.nanoTime();
                double timeSec = ((double) (millis * 1000000L)) / 1.0e9;
                // Without a parent span id there is no key to store under, so an error is logged
                // instead.
                if (tracker.g == null) {
                    logger.i(SentryLevel.ERROR, "[TimeToDisplay] parentSpanId removed before frame was rendered.");
                    return;
                }
                // d is checked before e, so when both are set only the ttid entry is written.
                if (tracker.d) {
                    ((java.util.HashMap) io.sentry.react.i.a).put("ttid-" + tracker.g, Double.valueOf(timeSec));
                    return;
                }
                if (tracker.e) {
                    ((java.util.HashMap) io.sentry.react.i.a).put("ttfd-" + tracker.g, Double.valueOf(timeSec));
                    return;
                }
                logger.i(SentryLevel.DEBUG, "[TimeToDisplay] display type removed before frame was rendered.");
                return;
            }
            case 18: DevLoadingModule.b((DevLoadingModule) b); return;
            case 1: ((FrameMetricsAggregator) ((io.sentry.util.d_2) ((FrameMetricsTracker) b).aggregatorHolder).a()).reset(); return;
            case 2: ((h_2) b).h(true); return;
            case 9: {
                final io.sentry.cache.f_2 cache = (io.sentry.cache.f_2) b;
                try {
                    ((io.sentry.cache.tape.e_2) cache.b.a()).clear();
                } catch (IOException ex) {
                    // A failed clear is logged at error level and not rethrown.
                    cache.a.getLogger().f(SentryLevel.ERROR, "Failed to clear breadcrumbs from file queue", ex);
                }
                return;
            }
            case 14: com.microsoft.clarity.i.P_2.a((com.microsoft.clarity.i.P_2) b); return;
            case 15: com.microsoft.clarity.i.q_2.b((com.microsoft.clarity.i.q_2) b); return;
            case 0: {
                final b_2 watchdog = (b_2) b;
                // Stores the current uptime in h and clears the atomic flag i.
                watchdog.h = SystemClock.uptimeMillis();
                watchdog.i.set(false);
                return;
            }
            case 3: ((s_2) b).a(null, true); return;
            // Kind 24, set by the CoreComponent constructor, does nothing.
            case 24: {
                return;
            }
            case 4: {
                final AppState.LifecycleObserver observer = (AppState.LifecycleObserver) b;
                // A null observer is skipped; otherwise it is passed to the process lifecycle
                // owner's registry.
                if (observer != null) {
                    ProcessLifecycleOwner.i.f.b(observer);
                }
                return;
            }
            case 19: {
                final PersistentQueue store = (PersistentQueue) b;
                // Holding the deque's lock keeps entries from changing mid-write. Each entry is
                // followed by the separator, the last one too: "a", "b" with "," gives "a,b,".
                // commit writes synchronously.
                synchronized ((java.util.ArrayDeque) store.entries) {
                    SharedPreferences.Editor editor = store.preferences.edit();
                    String key = store.key;
                    StringBuilder builder = new StringBuilder();
                    for (String entry : store.entries) {
                        builder.append(entry);
                        builder.append(store.separator);
                    }
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            }
            case 16: ((ViewRefresher) b).refresh(); return;
            case 7: io.sentry.android.core.performance.f_2.a((io.sentry.android.core.performance.f_2) ((CallbackHolder) b).target); return;
            case 27: ((StateController) b).update(false, Double.valueOf(0.0d)); return;
            case 28: {
                StateController controller = (StateController) ((StateBinding) b).controllerProvider.invoke();
                if (controller != null) {
                    controller.active = false;
                }
                return;
            }
            case 26: ((ConfigCallback) b).setEnabled(true); return;
            case 8: {
                final io.sentry.android.replay.screenshot.e_2 screenshot = (io.sentry.android.replay.screenshot.e_2) b;
                // Checked again under the bitmap's lock, so two callers cannot both recycle it.
                if (!screenshot.g.isRecycled()) {
                    synchronized (screenshot.g) {
                        if (!screenshot.g.isRecycled()) {
                            screenshot.g.recycle();
                        }
                    }
                }
                if (!((Bitmap) ((Lazy) screenshot.f).getValue()).isRecycled()) {
                    ((Bitmap) ((Lazy) screenshot.f).getValue()).recycle();
                }
                return;
            }
            case 25: {
                final PendingInvoker invoker = (PendingInvoker) b;
                // Cleared before the action runs, so a request made during the action sees nothing
                // pending.
                invoker.pending = false;
                ((kotlin.jvm.functions.Function0<?>) invoker.action).invoke();
                return;
            }
            case 10:
            // Kinds 10 and 11 share one task: e.a is given the shutdown timeout from options b.
            case 11: {
                final io.sentry.logger.c_2 batch = (io.sentry.logger.c_2) b;
                batch.e.a(batch.b.getShutdownTimeoutMillis());
                return;
            }
            case 5: ((SystemEventsBreadcrumbsIntegration) b).o(); return;
            case 20: {
                final IntentCall call = (IntentCall) b;
                call.intent.getAction();
                call.promise.resolve(null);
                return;
            }
            case 21: ((androidx.camera.video.i) b).u(); return;
            case 22: ((androidx.camera.video.k_2) b).i.b(null); return;
            // Reports a credential error naming the Activity-context requirement.
            case 23: ((androidx.credentials.playservices.controllers.BeginSignIn.b_2) b).g()
                    .onError(new GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.")); return;
            default: ((EncoderTask) b).process(); return;
        }
    }

    /**
     * The flag is ignored; the component is only stored as the target.
     */
    public MultiRunnable(CoreComponent component, boolean flag) {
        this.a = 24;
        this.b = component;
    }

    /**
     * The signal is ignored; only the watchdog is kept.
     */
    public MultiRunnable(b_2 watchdog, Signal signal) {
        this.a = 0;
        this.b = watchdog;
    }

    /**
     * The owner is ignored; the observer becomes the target that case 4 uses.
     */
    public MultiRunnable(D_2 owner, AppState.LifecycleObserver observer) {
        this.a = 4;
        this.b = observer;
    }
}
