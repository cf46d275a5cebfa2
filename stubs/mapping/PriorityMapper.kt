// Stand-in for transport-runtime's PriorityMapping (renamed or obfuscated by the decompiler).
package mapping

object PriorityMapper {
    @JvmStatic
    fun fromValue(value: Int): Int = value
}
