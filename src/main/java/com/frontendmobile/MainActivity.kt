package com.frontendmobile

import android.app.Activity
import android.os.Bundle
import app.tasks.TaskDispatcher
import com.facebook.react.modules.core.PermissionAwareActivity
import delegates.HostActivityDelegate

/** The launcher Activity, named by the manifest. On create it starts the "Mobile" React surface on the app's host. */
class MainActivity : Activity(), PermissionAwareActivity {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TaskDispatcher(25, HostActivityDelegate(this)).run()
    }
}
