package app.quatenex

import android.content.Context
import com.garlador.sdk.internal._03_services.repository.SharedPreferencesRepository

/**
 * Provider for accessing the shared preferences repository.
 *
 * This object handles the thread-safe initialization of [SharedPreferencesRepository]
 * using double-checked locking.
 */
object RepositoryProvider {
    /**
     * Retrieves the singleton instance of [SharedPreferencesRepository].
     *
     * @param context The application context needed for accessing SharedPreferences.
     * @return The [SharedPreferencesRepository] instance.
     */
    fun getRepository(context: Context): SharedPreferencesRepository =
        PushPayloadHandler.repository ?: synchronized(PushPayloadHandler.oneSignalParser) {
            // Second check under the lock: another thread may have created the repository after
            // the unlocked read, and without it two instances could be stored.
            PushPayloadHandler.repository ?: SharedPreferencesRepository(
                context.getSharedPreferences(
                    "sdk",
                    Context.MODE_PRIVATE
                )
            ).also { PushPayloadHandler.repository = it }
        }
}
