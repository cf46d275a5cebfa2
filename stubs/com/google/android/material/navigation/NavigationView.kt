// Stand-in for com.google.android.material.navigation.NavigationView: Material Components is not on Maven Central
package com.google.android.material.navigation

import android.content.Context
import android.widget.FrameLayout

class NavigationView(context: Context) : FrameLayout(context)
