// Stand-in: Guava ListenableFuture under an invented name; no served jar holds it
package concurrent

interface ListenableFuture<V> : java.util.concurrent.Future<V>
