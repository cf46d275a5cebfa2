// Stand-in for com.swmansion.rnscreens.Screen: react-native-screens is an npm source package (no jar served)
package com.swmansion.rnscreens

class Screen(var activityState: ActivityState? = null) {
    enum class ActivityState { INACTIVE, TRANSITIONING_OR_BELOW_TOP, ON_TOP }

    enum class StackPresentation { PUSH, MODAL, TRANSPARENT_MODAL, FORM_SHEET }
}
