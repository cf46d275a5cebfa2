// Stand-in for the Facebook SDK's FragmentWrapper interface under an invented name; the Facebook SDK is a stand-in as a whole.
package host

import android.app.Activity
import android.content.Intent

interface Initializable {
    fun startActivityForResult(intent: Intent, requestCode: Int)

    fun getActivity(): Activity
}
