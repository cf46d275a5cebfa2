// Stand-in for Firebase's FirebaseCommonRegistrar; Firebase is not on the class path here (obfuscated members). a makes the installer name safe for a user agent.
package com.google.firebase

object FirebaseCommonRegistrar {
    @JvmStatic
    fun a(name: String): String = name.replace(' ', '_').replace('/', '_')
}
