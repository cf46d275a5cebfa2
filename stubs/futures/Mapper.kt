// Stand-in: CameraX AsyncFunction under an invented name; no served jar holds it
package futures

interface Mapper<I, O> {
    fun apply(result: I): concurrent.ListenableFuture<O>
}
