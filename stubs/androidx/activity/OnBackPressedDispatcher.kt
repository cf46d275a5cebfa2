// Stand-in for androidx.activity.OnBackPressedDispatcher: androidx.activity (not on the class path here); only the members the code calls
package androidx.activity

class OnBackPressedDispatcher {
    var presses = 0

    fun onBackPressed() {
        presses++
    }
}
