// Stand-in: RecyclerView internal; RecyclerView is a stand-in as a whole (the code reads obfuscated members such as RecyclerView.n/.f/.c/.M()) (AdapterHelper.UpdateOp)
package recycler

class UpdateOp(@JvmField val cmd: Int, @JvmField val positionStart: Int, @JvmField val itemCount: Int)
