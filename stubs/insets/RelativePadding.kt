// Stand-in: Material ViewUtils.RelativePadding under an invented name; Material is a stand-in as a whole
package insets

class RelativePadding(@JvmField var start: Int, @JvmField var top: Int, @JvmField var end: Int, @JvmField var bottom: Int)
