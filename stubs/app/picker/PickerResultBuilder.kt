// Stand-in for app.picker.PickerResultBuilder: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (react-native-image-picker, an npm source package)
package app.picker

object PickerResultBuilder {
    fun buildResult(callbackArgs: List<*>?, options: Any?, context: Any?): Any? = callbackArgs

    fun buildError(code: String, message: String?): Any = mapOf("errorCode" to code, "errorMessage" to message)
}
