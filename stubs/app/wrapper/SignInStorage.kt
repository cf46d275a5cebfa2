// Stand-in: GMS sign-in Storage under an invented name; GMS is a stand-in as a whole; keeps its values in SharedPreferences
package app.wrapper

class SignInStorage private constructor(@JvmField val prefs: android.content.SharedPreferences) {
    @JvmField val lock = java.util.concurrent.locks.ReentrantLock()

    fun getSavedDefaultAccount(): String? = getFromStore("defaultGoogleSignInAccount")

    fun getFromStore(key: String): String? {
        lock.lock()
        try {
            return prefs.getString(key, null)
        } finally {
            lock.unlock()
        }
    }

    companion object {
        private var instance: SignInStorage? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: android.content.Context): SignInStorage =
            instance ?: SignInStorage(
                context.applicationContext.getSharedPreferences("com.google.android.gms.signin", 0)
            ).also { instance = it }

        @JvmStatic
        fun genPrefKey(prefix: String, key: String?): String = ":"
    }
}
