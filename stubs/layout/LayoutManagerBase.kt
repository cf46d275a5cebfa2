// Stand-in: RecyclerView internal under an invented name; RecyclerView is a stand-in as a whole (obfuscated members such as RecyclerView.n) (LayoutManager)
package layout

open class LayoutManagerBase(context: android.content.Context) : android.widget.FrameLayout(context)
