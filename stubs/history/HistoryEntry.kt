// Stand-in: a library piece of the merged TypedSlotHolder under an invented name; no served jar holds it (the entry type of its bounded LRU set)
package history

class HistoryEntry
