// Stand-in for com.jalderix.nitro.image.HybridImageLoader: a nitro image module class missing from this slice; its R8 accessor is the only member called
package com.jalderix.nitro.image

class HybridImageLoader {
    var loaded: HybridImageSpec? = null

    companion object {
        @JvmStatic
        fun h(loader: HybridImageLoader, image: HybridImageSpec): Any? {
            loader.loaded = image
            return image
        }

        @JvmStatic
        fun f(loader: HybridImageLoader, view: HybridImageView, image: HybridImageSpec): Any? {
            loader.loaded = image
            return view
        }
    }
}
