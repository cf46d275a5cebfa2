// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (video capabilities)
package app.capability

class CapabilityResult(
    @JvmField val dynamicRanges: Set<app.dynamicrange.DynamicRangeSpec>,
    @JvmField val sizes: Map<QualityProfile, android.util.Size>,
) {
    constructor() : this(emptySet(), emptyMap())
}
