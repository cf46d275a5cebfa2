// Stand-in for androidx.activity.ComponentActivity: androidx.activity (not on the class path here); only the members the code calls, on the platform Activity
package androidx.activity

import android.app.Activity

open class ComponentActivity : Activity(), OnBackPressedDispatcherOwner {
    override val onBackPressedDispatcher = OnBackPressedDispatcher()
}
