// Stand-in: react-native-device-info's referrer request under an invented name (npm sources only)
package referrer

class ReferrerRequest(@JvmField val client: Any?)
