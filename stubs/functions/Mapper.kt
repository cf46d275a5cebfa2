// Stand-in for a bundled library's mapping function (renamed by the decompiler).
package functions

interface Mapper {
    fun apply(input: Any?): Any?
}
