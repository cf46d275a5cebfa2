package app.wrapper2

import com.facebook.react.runtime.ReactInstance
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BundleLoaderDelegateTest {
    @Test
    fun bundleLoadsRecordTheSourceUrlThatTheInstanceReports() {
        val instance = ReactInstance()
        val delegate = MultiWrapper(1, instance)

        delegate.loadScriptFromAssets(RuntimeEnvironment.getApplication().assets, "assets://index.android.bundle", true)
        assertEquals("assets://index.android.bundle", instance.a.b.get())

        // A file load reports its source URL, not the file name, while the file is what loads.
        delegate.loadScriptFromFile("/data/index.bundle", "http://localhost:8081/index.bundle", false)
        assertEquals("http://localhost:8081/index.bundle", instance.a.b.get())
        assertEquals(listOf("assets://index.android.bundle", "/data/index.bundle"), instance.loadedScripts)

        // Split bundles load without touching the source URL.
        delegate.loadSplitBundleFromFile("/data/split.bundle", "split")
        assertEquals("http://localhost:8081/index.bundle", instance.a.b.get())
    }
}
