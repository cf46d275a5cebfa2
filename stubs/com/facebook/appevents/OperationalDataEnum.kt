// Stand-in for the Facebook SDK's OperationalDataEnum; the Facebook SDK is a stand-in as a whole.
package com.facebook.appevents

enum class OperationalDataEnum {
    IAPParameters,
}
