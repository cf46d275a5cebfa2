// Stand-in: a CameraX Function under an invented name; no served jar holds it
package functions

fun interface Listener<I, O> {
    fun transform(input: I): O
}
