// Stand-in: the list click listener AlertController.AlertParams sets (invented name); appcompat's AlertController internals are package-private in the real AAR (which is on the class path), so the code's invented names for them stand in beside it
package alert

import android.view.View
import android.widget.AdapterView

class ItemClickHandler(@JvmField val params: AlertParams, @JvmField val controller: AlertController) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        params.onClickListener?.onClick(controller.dialog, position)
        // A plain list closes the dialog on a click; a single-choice list stays open.
        if (!params.isSingleChoice) controller.dialog.dismiss()
    }
}
