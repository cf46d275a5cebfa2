// Stand-in for the Facebook SDK's Profile (obfuscated); the Facebook SDK is a stand-in as a whole. Holds the
// profile fields it is given.
package K3

import android.net.Uri

class UserProfile(
    @JvmField val id: String?,
    @JvmField val firstName: String?,
    @JvmField val middleName: String?,
    @JvmField val lastName: String?,
    @JvmField val name: String?,
    @JvmField val linkUri: Uri?,
    @JvmField val pictureUri: Uri?,
)
