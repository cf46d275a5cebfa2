// Stand-in for @react-native-community/image-editor's helper holder (obfuscated; npm sources only): c is its
// shared state, d the EXIF tags it copies.
package com.reactnativecommunity.imageeditor

object a_2 {
    @JvmField
    val c = Any()

    @JvmField
    val d = arrayOf("DateTime", "Make", "Model", "GPSLatitude", "GPSLatitudeRef", "GPSLongitude", "GPSLongitudeRef")
}
