// Stand-in for Sentry Android's user-feedback dialog (obfuscated); Sentry is a stand-in as a whole. A plain dialog.
package io.sentry.android.core

import android.app.Dialog
import android.content.Context

open class m0_2(context: Context) : Dialog(context)
