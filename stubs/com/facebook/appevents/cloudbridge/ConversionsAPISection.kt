// Stand-in for the Facebook SDK's ConversionsAPISection: the Facebook SDK is a stand-in as a whole (the
// code calls its obfuscated members, e.g. appevents.gps.ara.a_2); only the type is used.
package com.facebook.appevents.cloudbridge

enum class ConversionsAPISection
