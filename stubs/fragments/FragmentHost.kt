// Stand-in for the Facebook SDK's FragmentWrapper state under an invented name; the Facebook SDK is a stand-in as a whole.
package fragments

import android.app.Activity

class FragmentHost(val supportFragment: Any?, val nativeFragment: Any?, private val activity: Activity?) {
    fun activity(): Activity? = activity
}
