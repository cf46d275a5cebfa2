// Stand-in: Fresco internal under an invented name; Fresco is a stand-in as a whole (the frame cache's eviction observer)
package observers

class FreeItemObserver(@JvmField val owner: Any?)
