// Stand-in: an R8 merged comparator under an invented name; kind 4 orders tracks by id
package app.sorting

class IndexedComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (a as app.mp4.Track).id.compareTo((b as app.mp4.Track).id)
}
