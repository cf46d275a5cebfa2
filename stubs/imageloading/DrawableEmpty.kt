// Stand-in for an image-loading result (an npm-only React Native library, renamed by the decompiler): no drawable.
package imageloading

object DrawableEmpty
