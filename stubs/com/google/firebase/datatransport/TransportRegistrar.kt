// Stand-in for Firebase's TransportRegistrar; Firebase is not on the class path here (obfuscated members). Its factories hand back what the container holds.
package com.google.firebase.datatransport

import app.support.DependencyContainer

object TransportRegistrar {
    @JvmStatic fun a(container: DependencyContainer): Any = container
    @JvmStatic fun b(container: DependencyContainer): Any = container
    @JvmStatic fun c(container: DependencyContainer): Any = container
}
