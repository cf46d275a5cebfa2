// Stand-in for the nitro image module's PixelFormat enum (the maker's own module, not fetched).
package com.jalderix.nitro.image

enum class PixelFormat {
    ARGB,
    BGRA,
    RGBA,
    RGBX,
    RGB,
    UNKNOWN,
}
