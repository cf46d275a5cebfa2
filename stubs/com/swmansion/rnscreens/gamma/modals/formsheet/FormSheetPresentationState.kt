// Stand-in for com.swmansion.rnscreens.gamma.modals.formsheet.FormSheetPresentationState: react-native-screens is an npm source package (no jar served)
package com.swmansion.rnscreens.gamma.modals.formsheet

enum class FormSheetPresentationState { PRESENTING, PRESENTED, DISMISSING, DISMISSED }
