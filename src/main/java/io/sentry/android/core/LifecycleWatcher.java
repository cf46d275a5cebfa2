/*
 * Tracks the app moving between background and foreground through k and g. k records the time,
 * calls the replay controller's g and replaces any pending DelayedAction with a new one on the
 * lazily created timer, due after the configured timeout. g cancels that pending action and posts
 * a DispatchAdapter through s1_2.b. If nothing was recorded yet or the timeout has passed since
 * the last record, g also calls the replay controller's L, and f.t() only when sendStartSpan was
 * true. It then records the time. Both add a state breadcrumb, and lock e guards c.
 */
package io.sentry.android.core;

import app.quatenex.DelayedAction;

import io.sentry.SentryLevel;
import io.sentry.e_2;
import io.sentry.m1_2;
import io.sentry.o_2;
import io.sentry.s1_2;
import io.sentry.util.AutoClosableReentrantLock;

import app.dispatch2.DispatchAdapter;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicLong;

public final class LifecycleWatcher implements C_2 {
    public final long b;
    public final boolean g;
    public final boolean h;
    public final m1_2 f;
    public final io.sentry.transport.d_2 i;
    /**
     * Last lifecycle time in epoch milliseconds; 0 means none recorded yet.
     */
    public final AtomicLong a = new AtomicLong(0L);
    // Lazily created timer for the delayed background task.
    public final io.sentry.util.d_2 d = new io.sentry.util.d_2(new I_2(5));
    public final AutoClosableReentrantLock e = new AutoClosableReentrantLock();
    /**
     * At most one pending delayed action, read and written only under lock e.
     */
    public DelayedAction c;

    public LifecycleWatcher(long timeoutMillis, boolean sendStartSpan, boolean navigationBreadcrumbs) {
        this.b = timeoutMillis;
        this.g = sendStartSpan;
        this.h = navigationBreadcrumbs;
        this.f = m1_2.a;
        this.i = io.sentry.transport.d_2.a;
    }

    @Override
    public void k() {
        final long now = System.currentTimeMillis();
        a.set(now);
        f.n().getReplayController().g();

        try (o_2 token = e.a()) {
            // Cancelling first keeps just one scheduled action; the lock is reentrant, so b() can
            // take it again here.
            b();
            c = new DelayedAction(3, this);
            ((Timer) d.a()).schedule(c, b);
        }
        a("background");
    }

    @Override
    public void g() {
        b();
        final long now = System.currentTimeMillis();
        DispatchAdapter action = new DispatchAdapter(13, this);
        s1_2.b(null, action);
        final long last = a.get();

        // Restart only if nothing was recorded yet or the timeout has passed.
        final boolean inactive = last == 0L || (last + b) <= now;
        if (inactive) {
            if (g) {
                f.t();
            }
            f.n().getReplayController().L();
        }
        f.n().getReplayController().A();
        // Recorded only after the check, so the check compares against the previous background or
        // foreground time.
        a.set(now);
        a("foreground");
    }

    public void a(String state) {
        // Breadcrumbs are added only when navigationBreadcrumbs was true.
        if (!h) {
            return;
        }
        final e_2 breadcrumb = new e_2();
        breadcrumb.e = "navigation";
        breadcrumb.c(state, "state");
        breadcrumb.g = "app.lifecycle";
        breadcrumb.i = SentryLevel.INFO;
        f.c(breadcrumb);
    }

    public void b() {
        try (o_2 token = e.a()) {
            // Setting c to null makes repeated calls do nothing.
            if (c != null) {
                c.cancel();
                c = null;
            }
        }
    }
}
