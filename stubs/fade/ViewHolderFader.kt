// Stand-in for a bundled library's view-holder fader (renamed by the decompiler); holds its view.
package fade

import android.view.View

class ViewHolderFader(@JvmField val view: View)
