// Stand-in: kotlinx Flow under an obfuscated name; no served jar holds it under this name
package Ih

interface b_2<T> {
    suspend fun l0(collector: c_2<T>)
}
