// Stand-in for Glide's FactoryPools pool under an invented name; Glide is a stand-in as a whole. Delegates to androidx.core's Pools.
package pool

import androidx.core.util.Pools
import factory.ObjectFactory

class ObjectPool(size: Int, private val factory: ObjectFactory) {
    private val pool = Pools.SynchronizedPool<Any>(size)

    fun acquire(): Any = pool.acquire() ?: factory.create()

    fun release(item: Any): Boolean = pool.release(item)
}
