// Stand-in for buildinfo.BuildSettings: the app's generated BuildConfig under a decompiler name; no build step generates it here
package buildinfo

object BuildSettings {
    const val DEBUG = false
}
