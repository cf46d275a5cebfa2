// Stand-in for Material's MaterialResources (obfuscated); Material is a stand-in as a whole. Reads the colour
// state list through the served androidx.core.
package Kd

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import androidx.core.content.ContextCompat

object ColorAttrs {
    @JvmStatic
    fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
        val resourceId = attributes.getResourceId(index, 0)
        return if (resourceId != 0) ContextCompat.getColorStateList(context, resourceId) else attributes.getColorStateList(index)
    }
}
