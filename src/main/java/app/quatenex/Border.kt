/*
 * Immutable value holding a border's on/off flag, colour code, radius and width.
 */
package app.quatenex

internal data class Border(
    val isEnabled: Boolean,

    val colorCode: String,

    val radius: Float,

    val width: Int,
)
