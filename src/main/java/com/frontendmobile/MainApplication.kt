package com.frontendmobile

import android.app.Application

/** The app's Application, named by the manifest. */
class MainApplication : Application()
