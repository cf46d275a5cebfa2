// Stand-in for play-services-basement DynamiteModule version-policy pieces (obfuscated packages): GMS is a
// stand-in as a whole.
package s8

import Q1.AvailabilityResult
import android.content.Context

interface AvailabilityPolicy {
    fun evaluate(context: Context, name: String, source: AvailabilitySource): AvailabilityResult
}
