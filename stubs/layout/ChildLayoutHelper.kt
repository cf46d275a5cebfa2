// Stand-in: RecyclerView internal under an invented name; RecyclerView is a stand-in as a whole (obfuscated members such as RecyclerView.n) (ViewBoundsCheck.Callback)
package layout

interface ChildLayoutHelper {
    fun getViewAt(index: Int): android.view.View

    fun getItemCount(): Int

    fun getRemainingCount(): Int

    fun getVerticalOffsetTop(view: android.view.View): Int

    fun getBottomInset(parent: android.view.View): Int
}
