// Stand-in for a Fresco piece (obfuscated or under a renamed name): Fresco is a stand-in as a whole, since
// the code reaches into DecodeProducer internals and obfuscated members the real classes lack.
package com.facebook.imageformat

/** An image format: its name and file extension. */
data class ImageFormat(val name: String, val fileExtension: String?)
