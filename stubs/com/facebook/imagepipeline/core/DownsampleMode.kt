// Stand-in for a Fresco class (under a renamed name): Fresco is a stand-in as a whole, since the code
// reaches into DecodeProducer internals and obfuscated members the real classes lack.
package com.facebook.imagepipeline.core

enum class DownsampleMode {
    ALWAYS,
    AUTO,
}
