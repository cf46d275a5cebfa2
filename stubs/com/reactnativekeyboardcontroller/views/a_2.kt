// Stand-in for react-native-keyboard-controller's edge-to-edge view (obfuscated; an npm-only library):
// its context and the four flags the insets listener reads.
package com.reactnativekeyboardcontroller.views

import com.facebook.react.bridge.ReactContext

class a_2(
    @JvmField val a: ReactContext,
    @JvmField var b: Boolean,
    @JvmField var c: Boolean,
    @JvmField var d: Boolean,
    @JvmField var e: Boolean,
)
