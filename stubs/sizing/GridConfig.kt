// Stand-in for Glide's size-strategy settings under an invented name; Glide is a stand-in as a whole.
package sizing

class GridConfig(val enableGrid: Boolean)
