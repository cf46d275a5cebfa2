// Stand-in for com.facebook.appevents.ml.ModelManager: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b)
package com.facebook.appevents.ml

object ModelManager {
    enum class Task { MTML_INTEGRITY_DETECT, MTML_APP_EVENT_PREDICTION }
}
