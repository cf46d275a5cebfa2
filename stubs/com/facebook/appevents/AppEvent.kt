// Stand-in for the Facebook SDK's AppEvent; the Facebook SDK is a stand-in as a whole (obfuscated members).
// Holds its name.
package com.facebook.appevents

class AppEvent(val name: String)
