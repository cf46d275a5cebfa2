// Stand-in for Glide's sized cache item under an invented name; Glide is a stand-in as a whole.
package sizing

class ResultItem(val size: Int, val entry: ResultEntry)
