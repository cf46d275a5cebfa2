// Stand-in for common.KeyedItem: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call
package common

import keys.ItemKey

interface KeyedItem {
    val key: ItemKey
}
