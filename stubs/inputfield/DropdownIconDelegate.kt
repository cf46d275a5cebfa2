// Stand-in: Material TextInputLayout internal under an invented name; Material is a stand-in as a whole (obfuscated members such as TextInputLayout.e) (DropdownMenuEndIconDelegate)
package inputfield

abstract class DropdownIconDelegate(@JvmField val autoCompleteView: android.widget.AutoCompleteTextView) {
    @JvmField var lastPopupShowing = false

    abstract fun updateIcon(showing: Boolean)
}
