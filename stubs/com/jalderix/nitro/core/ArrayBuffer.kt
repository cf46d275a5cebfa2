// Stands in for the nitro hybrid-object core's ArrayBuffer: the maker's own runtime, whose buffers
// are shared with native code. It is not published on Maven Central and needs its native library, so
// it is not fetched; no caller reads its contents.
package com.jalderix.nitro.core

class ArrayBuffer
