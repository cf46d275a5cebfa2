// Stand-in for the Facebook SDK's ProfileManager (obfuscated); the Facebook SDK is a stand-in as a whole. Holds
// the current profile.
package K3

class ProfileRepository {
    var currentProfile: UserProfile? = null
        private set

    fun setCurrentProfile(profile: UserProfile?, writeToCache: Boolean) {
        currentProfile = profile
    }

    companion object {
        private val instance = ProfileRepository()

        @JvmStatic
        fun getInstance(): ProfileRepository = instance
    }
}
