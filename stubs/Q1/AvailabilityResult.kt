// Stand-in for play-services-basement DynamiteModule version-policy pieces (obfuscated packages): GMS is a
// stand-in as a whole.
package Q1

/** A module selection: local (primary) and remote (secondary) versions and the chosen side. */
class AvailabilityResult {
    var primary: Int = 0
    var secondary: Int = 0
    var status: Int = 0
}
