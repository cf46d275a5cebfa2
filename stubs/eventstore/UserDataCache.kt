// Stand-in: Facebook SDK internal under an invented name; the Facebook SDK is a stand-in as a whole (obfuscated members) (UserDataStore)
package eventstore

class UserDataCache {
    @JvmField val cache = HashMap<String, String>()

    fun initialize() {
        initialized.set(true)
    }

    fun update(data: android.os.Bundle) {
        for (key in data.keySet()) externalData[key] = data.get(key).toString()
    }

    fun writeToCache(key: String, value: String) {
        cache[key] = value
    }

    companion object {
        @JvmField val instance = UserDataCache()
        @JvmField val initialized = java.util.concurrent.atomic.AtomicBoolean(false)
        @JvmField val externalData = java.util.concurrent.ConcurrentHashMap<String, String>()
        @JvmField val internalData = java.util.concurrent.ConcurrentHashMap<String, String>()
    }
}
