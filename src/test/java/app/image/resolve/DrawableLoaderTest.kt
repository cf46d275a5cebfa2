/*
 * Checks that DrawableLoader answers a name it has already resolved with Unresolved. Calls with a
 * null name, with or without a URI, still come back as ResolvedDrawable(null).
 */
package app.image.resolve

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DrawableLoaderTest {
    @Test
    fun resolvesOnceAndReportsRepeatsAsUnresolved() {
        val context = RuntimeEnvironment.getApplication()
        val loader = DrawableLoader()
        val results = ArrayList<Any?>()
        loader.loadDrawable(context, null, "no_such_drawable") { results.add(it) }
        // Lets the first lookup finish on the main looper before the same name is asked for again.
        ShadowLooper.idleMainLooper()
        loader.loadDrawable(context, null, "no_such_drawable") { results.add(it) }
        loader.loadDrawable(context, null, null) { results.add(it) }
        loader.loadDrawable(context, "content://nowhere/x.png", null) { results.add(it) }
        assertEquals(listOf(ResolvedDrawable(null), Unresolved, ResolvedDrawable(null), ResolvedDrawable(null)), results)
    }
}
