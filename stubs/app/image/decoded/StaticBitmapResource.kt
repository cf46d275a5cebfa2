// Stand-in for a Fresco piece (obfuscated or under a renamed name): Fresco is a stand-in as a whole, since
// the code reaches into DecodeProducer internals and obfuscated members the real classes lack.
package app.image.decoded

import android.graphics.Bitmap

/** Fresco's CloseableStaticBitmap: a decoded still image holding its bitmap. */
class StaticBitmapResource(val underlyingBitmap: Bitmap) : BitmapResource
