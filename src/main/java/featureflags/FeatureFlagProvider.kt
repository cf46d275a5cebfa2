/*
 * Provides one class that implements many one-method interfaces. kind matters only in
 * readFlagValue, where it picks which stored setting to read and how to type it. The companion
 * holds one preset instance for each kind from 5 to 15, plus static helpers. These helpers compute
 * tab indicator geometry, cache cipher suite objects by name, set a view flag through reflection
 * and check for the main thread. The cipher suite lookups read and write the shared
 * DeepLinkResult.instances map.
 */
package featureflags

import tabviews.TabContentView
import app.crashreporting.DisplayUnits
import task.FlagsHolder
import task.FlagSupplier
import viewflags.ViewFlagReflection
import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import animation.Interpolation
import com.bumptech.glide.manager.m_2
import com.google.android.gms.internal.measurement.A3_2
import com.google.android.gms.internal.measurement.B3_2
import com.google.android.gms.internal.measurement.D3_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.M3_2
import com.google.android.gms.internal.measurement.O2_2
import com.google.android.gms.internal.measurement.Q2_2
import com.google.android.gms.internal.measurement.y3_2
import com.google.android.material.tabs.TabLayout
import tls.DeepLinkResult
import io.sentry.android.core.L_2
import java.lang.reflect.Method
import lists.ListClearer
import nativeloading.NativeLibraryLoader
import runners.TaskRunner
import syncevents.SyncFlushEvent

open class FeatureFlagProvider(@JvmField val kind: Int) : NativeLibraryLoader, FlagSupplier, ListClearer, SyncFlushEvent, m_2, io.sentry.util.runtime.b_2, TaskRunner {
    /**
     * Runs the task synchronously on the calling thread.
     */
    override fun runRunnable(task: L_2) {
        task.run()
    }

    override fun getEventName(): String = "topSyncFlush"

    override fun getSyncFlushName(): String = "onSyncFlush"

    /**
     * Runs the task synchronously and passes its result back.
     */
    override fun e(runtimeTask: io.sentry.util.runtime.a_2): Any? = runtimeTask.run()

    /**
     * A non-list argument throws ClassCastException, and clear itself may throw
     * UnsupportedOperationException on an unmodifiable list.
     */
    override fun clearList(list: Any?) {
        (list as MutableList<*>).clear()
    }

    /**
     * Builds a new instance from the four arguments on every call.
     */
    override fun c(glide: com.bumptech.glide.b_2, lifecycle: com.bumptech.glide.manager.h_2, treeNode: com.bumptech.glide.manager.o_2, context: Context): com.bumptech.glide.o_2 =
        com.bumptech.glide.o_2(glide, lifecycle, treeNode, context)

    /**
     * System.loadLibrary signals failure by throwing UnsatisfiedLinkError, so true is the only
     * value this returns.
     */
    override fun loadNativeLibrary(name: String): Boolean {
        System.loadLibrary(name)
        return true
    }

    /**
     * Each kind first fetches a holder's value and casts it, which throws ClassCastException on a
     * mismatch and then discards it. It then reads one stored setting through b(). Long results
     * for kinds 7, 10, 11 and 13 are narrowed with toInt, which keeps the low 32 bits, so
     * 4294967297 becomes 1.
     */
    override fun readFlagValue(): Any? {
        // Every flag read first touches the shared flag list.
        FlagsHolder.flags
        return when (kind) {
            5 -> {
                K3_2.b.a.get() as M3_2
                M3_2.a.b() as Boolean
            }
            6 -> {
                O2_2.b.get() as Q2_2
                Q2_2.n.b() as String?
            }
            7 -> {
                O2_2.b.get() as Q2_2
                (Q2_2.O.b() as Long).toInt()
            }
            8 -> {
                O2_2.b.get() as Q2_2
                Q2_2.i.b() as Long
            }
            9 -> {
                O2_2.b.get() as Q2_2
                Q2_2.m.b() as Long
            }
            10 -> {
                y3_2.b.get() as A3_2
                (A3_2.d.b() as Long).toInt()
            }
            11 -> {
                O2_2.b.get() as Q2_2
                (Q2_2.p.b() as Long).toInt()
            }
            12 -> {
                O2_2.b.get() as Q2_2
                Q2_2.Z.b() as Long
            }
            13 -> {
                O2_2.b.get() as Q2_2
                (Q2_2.i0.b() as Long).toInt()
            }
            14 -> {
                B3_2.b.get() as D3_2
                D3_2.f.b() as Boolean
            }
            else -> {
                B3_2.b.get() as D3_2
                D3_2.d.b() as Boolean
            }
        }
    }

    /**
     * Moves only the indicator's horizontal edges: left and right are each lerped by fraction
     * between the start and end tab edges, and top and bottom stay as they were. A null tab view
     * contributes an empty rectangle, so its edges are 0. The float edges are truncated with
     * toInt.
     */
    fun updateIndicatorBounds(
        layout: TabLayout,
        startTabView: View?,
        endTabView: View?,
        fraction: Float,
        indicatorDrawable: Drawable,
    ) {
        val startBounds = getTabBounds(layout, startTabView)
        val endBounds = getTabBounds(layout, endTabView)
        indicatorDrawable.setBounds(
            Interpolation.lerp(fraction, startBounds.left.toInt(), endBounds.left.toInt()),
            indicatorDrawable.bounds.top,
            Interpolation.lerp(fraction, startBounds.right.toInt(), endBounds.right.toInt()),
            indicatorDrawable.bounds.bottom,
        )
    }

    /**
     * Synchronized on this provider instance. For example, a miss on TLS_RSA_WITH_AES_128_CBC_SHA
     * retries SSL_RSA_WITH_AES_128_CBC_SHA. If that name is found, the same object is returned;
     * otherwise a new one is created for the requested name. Prefix matching is case-sensitive.
     */
    @Synchronized
    fun getCipherSuite(javaName: String): DeepLinkResult {
        val values = DeepLinkResult.instances
        var result = values[javaName]
        if (result == null) {
            // The same suite may be registered under the other of the TLS_/SSL_ prefixes.
            val compatibleName = when {
                javaName.startsWith("TLS_", false) -> "SSL_${javaName.substring(4)}"
                javaName.startsWith("SSL_", false) -> "TLS_${javaName.substring(4)}"
                else -> javaName
            }
            result = values[compatibleName]
            if (result == null) result = DeepLinkResult(javaName)
            // Caching under the requested name makes the next lookup hit directly without the
            // prefix retry.
            values[javaName] = result
        }
        return result
    }

    companion object {
        /**
         * When layout.u is false and the tab is a TabContentView, the result is centred on the tab
         * at content size, with the width raised to at least 24 dp. For example, with content
         * width 10, a 24 dp value of 72 px and centerX 150, the edges are 114 and 186. Integer
         * halving truncates, so an odd width 73 spans only 72. In every other case the result is
         * the tab's full bounds.
         */
        @JvmStatic
        fun getTabBounds(layout: TabLayout, tab: View?): RectF =
            if (tab == null) {
                RectF()
            } else if (!layout.u && tab is TabContentView) {
                val width = tab.getContentWidth()
                val height = tab.getContentHeight()
                val minIndicatorWidth = DisplayUnits.dpToPx(tab.context, 24).toInt()
                val tabWidth = if (width >= minIndicatorWidth) width else minIndicatorWidth
                val centerX = (tab.left + tab.right) / 2
                val centerY = (tab.top + tab.bottom) / 2
                RectF(
                    (centerX - tabWidth / 2).toFloat(),
                    (centerY - height / 2).toFloat(),
                    (centerX + tabWidth / 2).toFloat(),
                    (centerY + height / 2).toFloat(),
                )
            } else {
                RectF(tab.left.toFloat(), tab.top.toFloat(), tab.right.toFloat(), tab.bottom.toFloat())
            }

        /**
         * Always creates a new object and overwrites any cached entry for the name. It ignores the
         * provider and skips the TLS_/SSL_ retry.
         */
        @JvmStatic
        fun cipherSuiteByName(provider: FeatureFlagProvider, name: String): DeepLinkResult =
            DeepLinkResult(name).also { DeepLinkResult.instances.put(name, it) }

        /**
         * Returns true only when the reflected setter exists, the view is an instance of its
         * declaring class and invoke does not throw a ReflectiveOperationException. Otherwise it
         * returns false.
         */
        @JvmStatic
        fun setViewFlag(view: View, value: Boolean?): Boolean {
            val flagMethod = ViewFlagReflection.flagSetter.value as Method?
            return if (flagMethod != null && flagMethod.declaringClass.isInstance(view)) {
                try {
                    flagMethod.invoke(view, value)
                    true
                } catch (e: ReflectiveOperationException) {
                    false
                }
            } else {
                false
            }
        }

        /**
         * Threads without a looper get null from myLooper, so they also report false.
         */
        @JvmStatic
        fun isMainThread(): Boolean =
            Looper.myLooper() == Looper.getMainLooper()

        @JvmField var sharedInstance: FeatureFlagProvider? = null

        /**
         * One preset per kind from 5 to 15. Each name matches the type readFlagValue returns for
         * that kind.
         */
        @JvmField val booleanFlag5: FeatureFlagProvider = FeatureFlagProvider(5)

        @JvmField val stringFlag6: FeatureFlagProvider = FeatureFlagProvider(6)

        @JvmField val intFlag7: FeatureFlagProvider = FeatureFlagProvider(7)

        @JvmField val longFlag8: FeatureFlagProvider = FeatureFlagProvider(8)

        @JvmField val longFlag9: FeatureFlagProvider = FeatureFlagProvider(9)

        @JvmField val intFlag10: FeatureFlagProvider = FeatureFlagProvider(10)

        @JvmField val intFlag11: FeatureFlagProvider = FeatureFlagProvider(11)

        @JvmField val longFlag12: FeatureFlagProvider = FeatureFlagProvider(12)

        @JvmField val intFlag13: FeatureFlagProvider = FeatureFlagProvider(13)

        @JvmField val booleanFlag14: FeatureFlagProvider = FeatureFlagProvider(14)

        @JvmField val booleanFlag15: FeatureFlagProvider = FeatureFlagProvider(15)
    }
}
