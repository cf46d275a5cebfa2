// Stand-in: Guava-style FutureCallback under an invented name; no served jar holds it
package futures

interface FutureCallback<T> {
    fun onSuccess(result: T)

    fun onFailure(t: Throwable)
}
