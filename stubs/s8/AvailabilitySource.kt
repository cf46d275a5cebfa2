// Stand-in for play-services-basement DynamiteModule version-policy pieces (obfuscated packages): GMS is a
// stand-in as a whole.
package s8

import android.content.Context

interface AvailabilitySource {
    fun getPrimary(context: Context, name: String): Int

    fun getSecondary(context: Context, name: String, force: Boolean): Int
}
