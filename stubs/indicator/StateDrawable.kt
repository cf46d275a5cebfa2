// Stand-in for a Material Components piece (DrawableWithAnimatedVisibilityChange of the progress indicators) under an invented
// name; Material is a stand-in as a whole. Draws as the platform GradientDrawable.
package indicator

import android.graphics.drawable.GradientDrawable

open class StateDrawable : GradientDrawable()
