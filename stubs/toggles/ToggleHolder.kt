// Stand-in for a Facebook SDK feature toggle (renamed or obfuscated by the decompiler); the Facebook SDK is a stand-in as a whole.
package toggles

import java.util.concurrent.atomic.AtomicBoolean

object ToggleHolder {
    @JvmField
    val enabled = AtomicBoolean(false)
}
