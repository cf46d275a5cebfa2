// Stand-in for locking.OwnedWaiter: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a coroutine mutex waiter)
package locking

class OwnedWaiter(val owner: Any?)
