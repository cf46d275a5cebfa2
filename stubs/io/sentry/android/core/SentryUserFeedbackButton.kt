// Stand-in for Sentry Android's SentryUserFeedbackButton; Sentry is a stand-in as a whole (obfuscated a, its extra
// click listener).
package io.sentry.android.core

import android.content.Context
import android.view.View
import android.widget.Button

open class SentryUserFeedbackButton(context: Context, @JvmField val a: View.OnClickListener?) : Button(context)
