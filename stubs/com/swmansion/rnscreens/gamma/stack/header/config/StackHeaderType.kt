// Stand-in for rn-screens' StackHeaderType (an npm-only library).
package com.swmansion.rnscreens.gamma.stack.header.config

enum class StackHeaderType {
    SMALL,
    MEDIUM,
    LARGE,
}
