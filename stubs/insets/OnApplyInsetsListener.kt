// Stand-in: Material ViewUtils.OnApplyWindowInsetsListener under an invented name; Material is a stand-in as a whole
package insets

interface OnApplyInsetsListener {
    fun onApplyWindowInsets(view: android.view.View?, insets: androidx.core.view.WindowInsetsCompat, padding: RelativePadding): androidx.core.view.WindowInsetsCompat
}
