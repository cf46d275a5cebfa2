package com.frontendmobile

import android.app.Activity

/** The launcher Activity, named by the manifest. */
class MainActivity : Activity()
