// Stand-in for Firebase's ComponentContainer (renamed by the decompiler); Firebase is a stand-in as a whole.
// Hands out what was registered for a dependency.
package app.support

import components.Dependency

class DependencyContainer {
    private val values = HashMap<Dependency<*>, Any>()

    fun <T : Any> put(dependency: Dependency<T>, value: T) {
        values[dependency] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(dependency: Dependency<T>): T = values[dependency] as T
}
