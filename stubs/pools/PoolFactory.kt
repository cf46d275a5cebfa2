// Stand-in for Glide's FactoryPools under an invented name; Glide is a stand-in as a whole.
package pools

import factory.ObjectFactory
import pool.ObjectPool

object PoolFactory {
    @JvmStatic
    fun create(size: Int, factory: ObjectFactory): ObjectPool = ObjectPool(size, factory)
}
