// Stand-in for Glide's Key under an invented name; Glide is a stand-in as a whole.
package keys

import java.security.MessageDigest

interface CacheKey {
    fun updateDiskCacheKey(messageDigest: MessageDigest)
}
