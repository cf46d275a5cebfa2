// Stand-in for the frame list that frames.FrameSequenceAnimator reads (a bundled library's type, renamed by the decompiler and missing from this slice)
package frames

class FrameSequence(@JvmField val frames: List<Any?>)
