// Stand-in: Glide's engine Resource (invented name); Glide is a stand-in as a whole (the code reaches its obfuscated members)
package engine

interface Resource<T> {
    fun get(): T

    fun recycle()
}
