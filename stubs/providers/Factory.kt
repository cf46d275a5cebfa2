// Stand-in: a Dagger-style factory under an invented name; no served jar holds it
package providers

interface Factory<T> {
    fun get(): T
}
