// Stand-in: camera2-pipe's CameraBackendId (invented name); CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package pipeconfig

data class BackendId(val value: String) {
    companion object {
        /** The string form of an id, as the value class prints it. */
        @JvmStatic
        fun format(value: String): String = BackendId(value).toString()
    }
}
