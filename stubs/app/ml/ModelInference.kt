// Stand-in for app.ml.ModelInference: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (the Facebook SDK's on-device model)
package app.ml

object ModelInference {
    @JvmStatic
    fun predict(task: Any, dense: Array<FloatArray>, text: Array<String>): Array<String>? = null
}
