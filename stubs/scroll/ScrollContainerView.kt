// Stand-in for a React Native community view's scroll-container host under an invented name; npm sources only.
package scroll

import android.view.ViewGroup

interface ScrollContainerView {
    fun scrollContainer(): ViewGroup?
}
