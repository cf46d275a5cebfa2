// Stand-in for app.room.MultiInstanceClient: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (Room multi-instance invalidation)
package app.room

class MultiInstanceClient(val tracker: Any)
