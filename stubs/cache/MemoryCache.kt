// Stand-in: Fresco internal under an invented name; Fresco is a stand-in as a whole (the memory cache)
package cache

class MemoryCache
