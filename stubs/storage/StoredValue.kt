// Stand-in for storage.StoredValue: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a stored-value store)
package storage

class StoredValue(val value: Any?)
