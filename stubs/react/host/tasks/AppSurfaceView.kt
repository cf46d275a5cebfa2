// Stand-in: React Native internal under an invented name; React Native is a stand-in as a whole (needs its native runtime) (ReactSurfaceView)
package react.host.tasks

class AppSurfaceView(context: android.content.Context, @JvmField val surface: AppSurface) : com.facebook.react.ReactRootView(context) {
    @JvmField var shouldLogContentAppeared = false

    fun setShouldLogContentAppeared(value: Boolean) {
        shouldLogContentAppeared = value
    }
}
