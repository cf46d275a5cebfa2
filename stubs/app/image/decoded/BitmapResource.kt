// Stand-in for a Fresco piece (obfuscated or under a renamed name): Fresco is a stand-in as a whole, since
// the code reaches into DecodeProducer internals and obfuscated members the real classes lack.
package app.image.decoded

import imaging.CloseableImage

/** Fresco's CloseableBitmap: a decoded image backed by a bitmap. */
interface BitmapResource : CloseableImage
