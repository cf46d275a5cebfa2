/*
 * Checks that AnimatorUpdateDispatcher of kind 1 passes the animator's current value to the
 * layout's lift listeners and tints each search bar held in layout.s, leaving a bar with no j1
 * untinted.
 */
package app.animation

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import appbar.SearchBarHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.search.SearchBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shape.ShapeDrawable

@RunWith(RobolectricTestRunner::class)
class AnimatorUpdateDispatcherTest {
    @Test
    fun liftTintsSearchBarsByElevationOverTheLiftedElevation() {
        val layout = AppBarLayout(RuntimeEnvironment.getApplication()).apply { z = 4f }
        val seen = ArrayList<Float>()
        layout.r.add(AppBarLayout.LiftListener { elevation, _ -> seen.add(elevation) })
        // Only bar sets j1, so only its v1 color is expected to change to white.
        val bar = SearchBar().apply { h1 = Color.BLACK; j1 = ColorStateList.valueOf(Color.WHITE) }
        val untinted = SearchBar().apply { h1 = Color.RED }
        layout.s.add(SearchBarHolder(bar))
        layout.s.add(SearchBarHolder(untinted))
        // Fraction 1 puts the animated value at its end, 4f, which is the elevation the listener
        // is expected to get.
        val animator = ValueAnimator.ofFloat(0f, 4f).apply { setCurrentFraction(1f) }

        AnimatorUpdateDispatcher(layout, 1, ShapeDrawable()).onAnimationUpdate(animator)

        assertEquals(listOf(4f), seen)
        assertEquals(Color.WHITE, bar.v1.color!!.defaultColor)
        assertEquals(null, untinted.v1.color)
    }
}
