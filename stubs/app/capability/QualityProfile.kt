// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (video Quality)
package app.capability

class QualityProfile(@JvmField val name: String, @JvmField val typicalSizes: List<android.util.Size>) {
    companion object {
        @JvmField val profiles = ArrayList<Any?>()

        @JvmStatic
        fun allProfiles(): List<Any?> = profiles
    }
}
