/*
 * Checks that running CallbackTask2 with a timestamp, a Configuration and an orientation value
 * produces exactly one Sentry breadcrumb for a landscape device. The integration's b field is set
 * to a lambda that records each breadcrumb and hint it receives. The test then reads back the
 * timestamp, category, position data, level and the configuration stored in the hint.
 */
package app.camera

import android.content.res.Configuration
import io.sentry.C_2
import io.sentry.SentryLevel
import io.sentry.e_2
import io.sentry.android.core.AppComponentsBreadcrumbsIntegration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CallbackTask2Test {
    @Test
    @Config(qualifiers = "land")
    fun orientationChangeBecomesABreadcrumb() {
        val sent = ArrayList<Pair<e_2, C_2>>()
        val integration = AppComponentsBreadcrumbsIntegration(RuntimeEnvironment.getApplication())
        integration.b = AppComponentsBreadcrumbsIntegration.Scopes { crumb, hint -> sent.add(crumb to hint) }
        val configuration = Configuration()
        CallbackTask2(integration, 42L, configuration, 2).run()
        // single() also fails if no breadcrumb or more than one was sent, so this line checks the
        // count too.
        val (crumb, hint) = sent.single()
        assertEquals(42L, crumb.timestamp)
        assertEquals("device.orientation", crumb.g)
        assertEquals("landscape", crumb.data["position"])
        assertEquals(SentryLevel.INFO, crumb.i)
        assertEquals(configuration, hint.values["android:configuration"])
    }
}
