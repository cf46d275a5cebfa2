// Stand-in: transport-runtime pipeline setup under an invented name; no served jar holds it
package pipeline

class PipelineSetup(
    @JvmField val context: android.content.Context,
    @JvmField val hints: Any?,
    @JvmField val ticks: Any?,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean,
)
