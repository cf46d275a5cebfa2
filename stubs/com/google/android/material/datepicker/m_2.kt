// Stand-in for an obfuscated Material date-picker class; Material is a stand-in as a whole. Z counts its calls.
package com.google.android.material.datepicker

class m_2 {
    var calls = 0

    fun Z() {
        calls++
    }
}
