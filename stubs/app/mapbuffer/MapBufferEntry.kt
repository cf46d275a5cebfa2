// Stand-in for app.mapbuffer.MapBufferEntry: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (React Native MapBuffer entry)
package app.mapbuffer

class MapBufferEntry(
    val key: Int,
    val type: DataType,
    val booleanValue: Boolean = false,
    val intValue: Int = 0,
    val doubleValue: Double = 0.0,
    val stringValue: String? = null,
    val mapBufferValue: Any? = null,
    val longValue: Long = 0L,
) {
    enum class DataType { BOOL, INT, DOUBLE, STRING, MAP, LONG }
}
