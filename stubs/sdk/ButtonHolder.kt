// Stand-in for the Facebook SDK's FacebookButtonBase (renamed by the decompiler; the Facebook SDK is a stand-in as a whole).
package sdk

import android.content.Context
import android.view.View

class ButtonHolder(
    @JvmField val context: Context,
    @JvmField val eventName: String,
    @JvmField val internalClickListener: View.OnClickListener?,
    @JvmField val externalClickListener: View.OnClickListener?,
)
