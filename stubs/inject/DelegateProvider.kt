// Stand-in: Dagger DoubleCheck-style delegate provider under an invented name; no served jar holds it
package inject

interface DelegateProvider {
    fun get(): Any?
}
