// Stand-in for Firebase's ExecutorsRegistrar; Firebase is not on the class path here (obfuscated members). a, b and c lazily make its background, blocking and
// lightweight schedulers.
package com.google.firebase.concurrent

import com.google.firebase.components.Lazy
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object ExecutorsRegistrar {
    @JvmField val a: Lazy<ScheduledExecutorService> = Lazy { Executors.newSingleThreadScheduledExecutor() }
    @JvmField val b: Lazy<ScheduledExecutorService> = Lazy { Executors.newSingleThreadScheduledExecutor() }
    @JvmField val c: Lazy<ScheduledExecutorService> = Lazy { Executors.newSingleThreadScheduledExecutor() }
}
