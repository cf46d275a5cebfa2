// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (DynamicRange)
package app.dynamicrange

data class DynamicRangeSpec(val encoding: Int, val bitDepth: Int)
