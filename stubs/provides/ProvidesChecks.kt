// Stand-in: Dagger's Preconditions.checkNotNullFromProvides (invented name); Dagger is not on the class path
// (the camera2-pipe component it serves is a stand-in).
package provides

object ProvidesChecks {
    @JvmStatic
    fun <T> requireProvided(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
