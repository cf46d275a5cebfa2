// Stand-in: kotlinx takeWhile collector under an obfuscated name; no served jar holds it under this name
package Ih

class f_2(private val predicate: suspend (Any?) -> Boolean, private val downstream: c_2<Any?>) : c_2<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value)) downstream.emit(value)
    }
}
