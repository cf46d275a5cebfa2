// Stand-in: a closeable resource of a bundled library under an invented name; no served jar holds it
package closeables

interface CloseableResource : java.io.Closeable
