// Stand-in for Material's SearchView animation helper (obfuscated); Material is a stand-in as a whole. j is the
// view faded in, p the search bar whose text fades out.
package com.google.android.material.search

import android.view.View
import android.widget.TextView

class e_2(@JvmField val j: View, @JvmField val p: Bar) {
    class Bar(private val textView: TextView) {
        fun getTextView(): TextView = textView
    }
}
