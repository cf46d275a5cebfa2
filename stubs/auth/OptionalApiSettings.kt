// Stand-in for play-services-base's ClientSettings optional-API settings (obfuscated there): GMS is a
// stand-in as a whole.
package auth

/** The scopes one optional API asks for. */
class OptionalApiSettings(val scopes: Set<*>)
