// Stand-in for a bundled library's view holder under an invented name (the payload of CallbackAdapter that an
// animator redraws); no served jar holds it. Holds its view.
package app.adapter

import android.view.View

class ChildView(@JvmField val view: View)
