/*
 * Holds a dialog's HTML, its background toggle and its background colour.
 */
package app.quatenex

data class SOLViewModelDialogView(
    val htmlContent: String,
    val isBackgroundEnabled: Boolean,
    val backgroundColor: Int,
)
