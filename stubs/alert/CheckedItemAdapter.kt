// Stand-in: AlertController.CheckedItemAdapter under an invented name; appcompat's AlertController internals are package-private in the real AAR (which is on the class path), so the code's invented names for them stand in beside it
package alert

import android.content.Context
import android.widget.ArrayAdapter

class CheckedItemAdapter(context: Context, resource: Int, textViewResourceId: Int, objects: Array<CharSequence>?) :
    ArrayAdapter<CharSequence>(context, resource, textViewResourceId, objects ?: emptyArray()) {
    override fun hasStableIds(): Boolean = true

    override fun getItemId(position: Int): Long = position.toLong()
}
