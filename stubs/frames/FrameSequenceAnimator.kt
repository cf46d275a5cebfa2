// Stand-in for frames.FrameSequenceAnimator: a frame animation of a bundled library, renamed by the decompiler and missing from this slice; only the members the merged listeners call
package frames

class FrameSequenceAnimator(@JvmField val theme: FrameSequence) {
    @JvmField
    var currentFrameIndex = 0

    @JvmField
    var viewDirty = false
}
