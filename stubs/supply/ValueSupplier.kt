// Stand-in: a value supplier interface (java.util.function.Supplier-like) under an invented name; no served jar holds it
package supply

interface ValueSupplier {
    fun get(): Any?
}
