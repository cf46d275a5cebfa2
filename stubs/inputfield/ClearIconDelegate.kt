// Stand-in: Material TextInputLayout internal under an invented name; Material is a stand-in as a whole (obfuscated members such as TextInputLayout.e) (ClearTextEndIconDelegate)
package inputfield

abstract class ClearIconDelegate {
    abstract fun updateIcon(visible: Boolean)
}
