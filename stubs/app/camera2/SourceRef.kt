// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.camera2

/** A reference to a source: its kind and value, or another reference it wraps. */
class SourceRef(val kind: Int, val value: Int, val inner: SourceRef? = null) {
    constructor(inner: SourceRef) : this(inner.kind, inner.value, inner)
}
