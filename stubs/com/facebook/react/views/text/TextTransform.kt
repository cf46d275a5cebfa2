// Stands in for React Native's TextTransform (react-android); React Native is a stand-in as a whole.
package com.facebook.react.views.text

enum class TextTransform {
    NONE,
    UPPERCASE,
    LOWERCASE,
    CAPITALIZE,
    UNSET,
}
