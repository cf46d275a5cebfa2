// Stand-in: react-native-device-info's install-referrer client under an invented name (npm sources only)
package referrer

class InstallReferrerReader(@JvmField val referrerClient: Any?, @JvmField val preferences: android.content.SharedPreferences) {
    companion object {
        @JvmField var clientClass: Class<*> = Any::class.java
        @JvmField var detailsClass: Class<*> = Any::class.java
    }
}
