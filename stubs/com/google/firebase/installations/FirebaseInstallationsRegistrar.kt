// Stand-in for Firebase's FirebaseInstallationsRegistrar; Firebase is not on the class path here (obfuscated members). Its factory hands back the container.
package com.google.firebase.installations

import app.support.DependencyContainer

object FirebaseInstallationsRegistrar {
    @JvmStatic fun a(container: DependencyContainer): Any = container
}
