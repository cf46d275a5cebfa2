// Stand-in: appcompat's AlertController under an invented name; appcompat's AlertController internals are package-private in the real AAR (which is on the class path), so the code's invented names for them stand in beside it. Holds what the dialog is given; the
// list layouts come from the theme's alert dialog style, as in the real one.
package alert

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.R

class AlertController(context: Context, @JvmField val dialog: DialogInterface) {
    @JvmField var customTitleView: View? = null
    @JvmField var title: CharSequence? = null
    @JvmField var titleView: TextView? = null
    @JvmField var icon: Drawable? = null
    @JvmField var iconView: ImageView? = null
    @JvmField var message: CharSequence? = null
    @JvmField var messageView: TextView? = null
    @JvmField var adapter: ListAdapter? = null
    @JvmField var checkedItem = -1
    @JvmField var listView: ListView? = null
    @JvmField val buttons = HashMap<Int, Pair<CharSequence, DialogInterface.OnClickListener?>>()
    @JvmField val listLayout: Int
    @JvmField val singleChoiceItemLayout: Int
    @JvmField val listItemLayout: Int

    init {
        val a = context.obtainStyledAttributes(null, R.styleable.AlertDialog, R.attr.alertDialogStyle, 0)
        listLayout = a.getResourceId(R.styleable.AlertDialog_listLayout, 0)
        singleChoiceItemLayout = a.getResourceId(R.styleable.AlertDialog_singleChoiceItemLayout, 0)
        listItemLayout = a.getResourceId(R.styleable.AlertDialog_listItemLayout, 0)
        a.recycle()
    }

    fun setButton(which: Int, text: CharSequence, listener: DialogInterface.OnClickListener?) {
        buttons[which] = text to listener
    }
}
