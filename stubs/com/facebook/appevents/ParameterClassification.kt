// Stand-in for the Facebook SDK's ParameterClassification; the Facebook SDK is a stand-in as a whole.
package com.facebook.appevents

enum class ParameterClassification {
    CustomData,
    OperationalData,
    CustomAndOperationalData,
}
