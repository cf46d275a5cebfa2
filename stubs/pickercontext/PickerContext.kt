// Stand-in: react-native-date-picker internal; npm sources only, so a stand-in (the picker's context holder)
package pickercontext

object PickerContext {
    @JvmField var context: android.content.Context? = null
}
