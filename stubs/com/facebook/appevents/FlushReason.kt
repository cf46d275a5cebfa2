// Stand-in: Facebook SDK FlushReason; the Facebook SDK is a stand-in as a whole (obfuscated members elsewhere)
package com.facebook.appevents

enum class FlushReason
