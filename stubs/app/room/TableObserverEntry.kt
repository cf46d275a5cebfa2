// Stand-in for app.room.TableObserverEntry: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (Room)
package app.room

class TableObserverEntry
