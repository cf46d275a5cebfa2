// Stand-in for com.jalderix.nitro.image.HybridImageView: a nitro image module class missing from this slice; its R8 accessor is the only member called
package com.jalderix.nitro.image

class HybridImageView {
    var loading = false

    companion object {
        @JvmStatic
        fun f(view: HybridImageView, loading: Boolean): Any? {
            view.loading = loading
            return Unit
        }
    }
}
