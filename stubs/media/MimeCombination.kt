// Stand-in: a CameraX video muxer/codec mime pairing (invented name); CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package media

data class MimeCombination(val videoMime: String?, val muxerFormat: Int, val audioMime: String?)
