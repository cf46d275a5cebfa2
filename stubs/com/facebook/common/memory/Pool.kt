// Stand-in for Fresco's Pool; Fresco is a stand-in as a whole (obfuscated members the real classes lack).
package com.facebook.common.memory

interface Pool<V> {
    fun get(size: Int): V

    fun release(value: V)
}
