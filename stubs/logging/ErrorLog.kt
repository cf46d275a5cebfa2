// Stand-in: Fresco FLog under an invented name; delegates to android.util.Log
package logging

object ErrorLog {
    @JvmStatic
    fun warn(tag: String, format: String, vararg args: Any?) {
        android.util.Log.w(tag, String.format(format, *args))
    }
}
