// Stand-in: RecyclerView internal; RecyclerView is a stand-in as a whole (the code reads obfuscated members such as RecyclerView.n/.f/.c/.M()) (RecyclerView.LayoutParams)
package recycler

class RecyclerLayoutParams(width: Int, height: Int) : android.view.ViewGroup.MarginLayoutParams(width, height) {
    @JvmField var insetsDirty = true
}
