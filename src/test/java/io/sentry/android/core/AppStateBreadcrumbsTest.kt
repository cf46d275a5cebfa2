package io.sentry.android.core

import app.dispatch2.DispatchAdapter
import io.sentry.S_2
import io.sentry.SentryLevel
import io.sentry.e_2
import io.sentry.f1_2
import io.sentry.s1_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** The lifecycle watcher records background and foreground on the hub and restarts the session after its timeout. */
class AppStateBreadcrumbsTest {
    @Suppress("UNCHECKED_CAST")
    private fun breadcrumbs(): List<e_2> {
        val copy = kotlin.jvm.internal.Ref.ObjectRef<Any>()
        s1_2.b(null, DispatchAdapter(17, copy))
        return copy.element as List<e_2>
    }

    private fun session(): Any? {
        var session: Any? = null
        s1_2.b(null, object : f1_2 {
            override fun g(s: S_2) {
                session = s.getSession()
            }
        })
        return session
    }

    @Test
    fun backgroundAndForegroundBreadcrumbs() {
        val before = breadcrumbs().size
        LifecycleWatcher(30_000, false, true).apply { k(); g() }
        val added = breadcrumbs().drop(before)
        assertEquals(listOf("background", "foreground"), added.map { it.data["state"] })
        assertEquals(listOf("navigation", "app.lifecycle", SentryLevel.INFO), listOf(added[0].e, added[0].g, added[0].i))

        // Without navigation breadcrumbs the watcher records none.
        LifecycleWatcher(30_000, false, false).apply { k(); g() }
        assertEquals(before + 2, breadcrumbs().size)
    }

    @Test
    fun sessionRestartsOnlyAfterTheTimeout() {
        LifecycleWatcher(0, true, false).g()
        val running = session()
        // A new watcher takes the running session's start as its last switch, so it is within its timeout.
        LifecycleWatcher(60_000, true, false).apply { g(); k(); g() }
        assertSame(running, session())
        LifecycleWatcher(0, true, false).g()
        assertNotSame(running, session())

        // Left in the background past the interval, the session ends.
        LifecycleWatcher(60_000, true, false).apply { k(); c.run(); b() }
        assertNull(session())
    }
}
