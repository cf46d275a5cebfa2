// Stand-in for a bundled library's reflective lookup of a View flag setter (renamed by the decompiler); holds
// the lookup, which finds nothing until one is set.
package viewflags

import java.lang.reflect.Method

object ViewFlagReflection {
    @JvmField
    var flagSetter: Lazy<Method?> = lazyOf(null)
}
