// Stand-in: appcompat's AlertDialog as the merged builder uses it (invented name); appcompat's AlertController internals are package-private in the real AAR (which is on the class path), so the code's invented names for them stand in beside it. Built on the platform
// Dialog.
package alert

import android.content.Context
import android.util.TypedValue
import androidx.appcompat.R
import android.app.Dialog

class SimpleAlertDialog(context: Context, theme: Int) : Dialog(context, resolveDialogTheme(context, theme)) {
    @JvmField val controller = AlertController(getContext(), this)

    companion object {
        /** [resid] when it is a full resource id, else the theme's alertDialogTheme. */
        @JvmStatic
        fun resolveDialogTheme(context: Context, resid: Int): Int {
            if (((resid ushr 24) and 0xff) >= 1) return resid
            val out = TypedValue()
            context.theme.resolveAttribute(R.attr.alertDialogTheme, out, true)
            return out.resourceId
        }
    }
}
