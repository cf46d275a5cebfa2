// Stand-in: RecyclerView internal under an invented name; RecyclerView is a stand-in as a whole (obfuscated members such as RecyclerView.n) (RecyclerView.LayoutParams with decoration insets)
package layout

class MissionBoardOwner(width: Int, height: Int) : android.view.ViewGroup.MarginLayoutParams(width, height) {
    @JvmField val insets = android.graphics.Rect()
}
