// Stand-in for Material's ExtendedFloatingActionButton.Size under an invented name; Material is a stand-in as a whole.
package sizing

import android.view.ViewGroup

interface ViewSize {
    fun width(): Int
    fun height(): Int
    fun paddingStart(): Int
    fun paddingEnd(): Int
    fun layoutParams(): ViewGroup.LayoutParams
}
