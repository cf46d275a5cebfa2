// Stand-in for androidx appcompat's AppCompatTextView: androidx appcompat/core are stand-ins as a whole (the
// code reaches obfuscated members such as ViewCompat.l and WindowInsetsCompat.g); a plain TextView.
package androidx.appcompat.widget

import android.content.Context
import android.widget.TextView

open class AppCompatTextView(context: Context) : TextView(context)
