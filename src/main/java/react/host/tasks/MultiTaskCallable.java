/*
 * Runs one of several unrelated background jobs, chosen by kind when built and carried out when
 * call() runs on an executor. Target holds the single object the chosen branch casts and works on,
 * so kind and target must match: for example kind 2 needs a MultiHostAdapter that wraps a
 * WorkDatabase. Kind 0 starts the ReactHostImpl l sequence at attempt 0, which ReactHostRetryTask
 * then increments. Any kind above 4 falls to the default and wraps a
 * JsReplyProxyBoundaryInterface.
 */
package react.host.tasks;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import inject.ContextHolder;
import app.zenladex.MultiHostAdapter;
import cachebuffer.BufferedCache;
import cachelog.ErrorReporter;
import cachestore.CacheCounters;
import cachestore.StorageCache;
import com.facebook.react.runtime.ReactHostImpl;
import com.google.android.gms.internal.measurement.a0;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import io.sentry.E_2;
import webreply.ReplyProxyWrapper;
import workprefs.PreferenceEntry;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class MultiTaskCallable implements Callable {
    public final int kind;
    public final Object target;

    public MultiTaskCallable(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws UnknownHostException {
        switch (this.kind) {
            case 0:
                ReactHostImpl reactHostImpl = (ReactHostImpl) this.target;
                AtomicInteger atomicInteger = ReactHostImpl.z;
                return reactHostImpl.l(0);
            case 1:
                l0_2 analyticsClient = FirebaseAnalytics.getInstance((Context) ((ContextHolder) this.target).context).a;
                analyticsClient.getClass();
                analyticsClient.a(new a0(analyticsClient));
                return null;
            case 2:
                WorkDatabase workDatabase = (WorkDatabase) ((MultiHostAdapter) this.target).host;
                // Hands out the stored id and saves its successor. Stored 41 returns 41 and saves
                // 42. A missing key returns 0 and saves 1. The stored long is narrowed to int
                // before use.
                Long storedId = workDatabase.m().F("next_alarm_manager_id");
                int currentId = storedId != null ? (int) storedId.longValue() : 0;
                // wraps around to 0 instead of overflowing
                int nextId = currentId != Integer.MAX_VALUE ? currentId + 1 : 0;
                workDatabase.m().J(new PreferenceEntry("next_alarm_manager_id", (long) nextId));
                return Integer.valueOf(currentId);
            case 3:
                // The staging area is emptied before the file cache, so nothing staged is left
                // behind after the wipe. The storage wipe runs under storageCache.lock, and the
                // stats lock is taken inside it.
                BufferedCache bufferedCache = (BufferedCache) this.target;
                bufferedCache.stagingArea.clearAll();
                StorageCache storageCache = (StorageCache) bufferedCache.fileCache;
                synchronized (storageCache.lock) {
                    try {
                        storageCache.storage.clearAll();
                        storageCache.entries.clear();
                    } catch (IOException | NullPointerException e) {
                        ErrorReporter errorReporter = storageCache.errorReporter;
                        e.getMessage();
                        errorReporter.getClass();
                    }
                    // Runs after the try, so the counters are reset to -1 and marked uninitialized
                    // even when clearing the storage threw.
                    CacheCounters stats = storageCache.stats;
                    synchronized (stats) {
                        stats.initialized = false;
                        stats.count = -1L;
                        stats.size = -1L;
                    }
                }
                return null;
            case 4:
                E_2 cache = (E_2) this.target;
                try {
                    cache.e.getClass();
                    // Looks up the local canonical host name, then sets c to the current time plus
                    // a.
                    cache.b = InetAddress.getLocalHost().getCanonicalHostName();
                    cache.c = System.currentTimeMillis() + cache.a;
                } finally {
                    // The finally clears d even when the lookup throws UnknownHostException.
                    cache.d.set(false);
                }
                return null;
            default:
                return new ReplyProxyWrapper((JsReplyProxyBoundaryInterface) this.target);
        }
    }
}
