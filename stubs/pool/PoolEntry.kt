// Stand-in: a library piece of the merged TypedSlotHolder under an invented name; no served jar holds it (the item type of its fixed-size item array)
package pool

class PoolEntry
