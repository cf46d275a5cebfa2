// Stand-in: androidx collection LongSparseArray under an invented name; a plain map
package collections

class LongSparseMap : HashMap<Long, Any?>()
