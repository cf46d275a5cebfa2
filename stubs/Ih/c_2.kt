// Stand-in: kotlinx FlowCollector under an obfuscated name; no served jar holds it under this name
package Ih

fun interface c_2<T> {
    suspend fun emit(value: T)
}
