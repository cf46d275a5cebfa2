// Stand-in for Firebase's ComponentFactory (renamed by the decompiler); Firebase is a stand-in as a whole.
package components

import app.support.DependencyContainer

interface ComponentFactory {
    fun create(container: DependencyContainer): Any
}
