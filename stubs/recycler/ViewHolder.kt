// Stand-in: RecyclerView internal; RecyclerView is a stand-in as a whole (the code reads obfuscated members such as RecyclerView.n/.f/.c/.M()) (RecyclerView.ViewHolder)
package recycler

open class ViewHolder(@JvmField val itemView: android.view.View) {
    @JvmField var position = -1
    @JvmField var flags = 0

    fun isRemoved(): Boolean = flags and 8 != 0

    fun shouldIgnore(): Boolean = flags and 128 != 0

    fun addFlags(flags: Int) {
        this.flags = this.flags or flags
    }

    fun offsetPosition(offset: Int, applyToPreLayout: Boolean) {
        position += offset
    }
}
