// Stand-in for React Native's Overflow style enum (react-android); React Native is a stand-in as a whole.
package com.facebook.react.uimanager.style

enum class Overflow {
    VISIBLE,
    HIDDEN,
    SCROLL,
}
