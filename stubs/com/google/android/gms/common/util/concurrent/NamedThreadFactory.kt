// Stand-in for GMS's NamedThreadFactory (play-services-basement, not on Maven Central; GMS is a stand-in as a whole).
package com.google.android.gms.common.util.concurrent

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

/** Makes default threads carrying the given name. */
class NamedThreadFactory(private val name: String) : ThreadFactory {
    override fun newThread(r: Runnable): Thread = Executors.defaultThreadFactory().newThread(r).also { it.name = name }
}
