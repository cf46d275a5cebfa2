// Stand-in for androidx.activity.OnBackPressedDispatcherOwner: androidx.activity (not on the class path here); only the members the code calls
package androidx.activity

interface OnBackPressedDispatcherOwner {
    val onBackPressedDispatcher: OnBackPressedDispatcher
}
