// Stand-in: GMS sign-in options holder under an invented name; GMS is a stand-in as a whole (obfuscated members)
package auth

class SignInSettings {
    companion object {
        @JvmField
        val defaultSettings = SignInSettings()
    }
}
