// Stand-in for Lottie's AsyncUpdates; Lottie is a stand-in as a whole (obfuscated members, e.g. LottieDrawable as a_2).
package com.airbnb.lottie

enum class AsyncUpdates {
    AUTOMATIC,
    ENABLED,
    DISABLED,
}
