package com.frontendmobile

import android.app.Application
import app.camera.TaskRunner
import host.ReactHostApplication

/** The app's Application, named by the manifest. Its React host is built once, on first use. */
class MainApplication : Application(), ReactHostApplication {
    val lazyReactHost: Lazy<Any?> = lazy(TaskRunner(26, this))
}
