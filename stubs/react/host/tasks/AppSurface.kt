// Stand-in: React Native internal under an invented name; React Native is a stand-in as a whole (needs its native runtime) (ReactSurfaceImpl)
package react.host.tasks

class AppSurface(@JvmField val context: android.content.Context, @JvmField val moduleName: String, @JvmField val initialProps: android.os.Bundle?) {
    @JvmField var viewRef = java.lang.ref.WeakReference<Any?>(null)
    @JvmField var host: com.facebook.react.runtime.ReactHostImpl? = null
    @JvmField var started = false

    fun attachView(view: AppSurfaceView) {
        viewRef = java.lang.ref.WeakReference(view)
    }

    fun attachHost(host: com.facebook.react.runtime.ReactHostImpl) {
        this.host = host
    }

    fun start() {
        started = true
    }
}
