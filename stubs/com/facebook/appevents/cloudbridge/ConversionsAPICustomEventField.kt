// Stand-in for the Facebook SDK's ConversionsAPICustomEventField: the Facebook SDK is a stand-in as a whole
// (the code calls its obfuscated members); only the type is used.
package com.facebook.appevents.cloudbridge

enum class ConversionsAPICustomEventField
