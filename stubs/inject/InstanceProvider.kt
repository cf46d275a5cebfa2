// Stand-in: a Dagger-style provider under an invented name; no served jar holds it
package inject

interface InstanceProvider {
    fun get(): Any?
}
