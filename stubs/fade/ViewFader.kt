// Stand-in for a bundled library's view fader (renamed by the decompiler); holds its view.
package fade

import android.view.View

class ViewFader(@JvmField val view: View)
