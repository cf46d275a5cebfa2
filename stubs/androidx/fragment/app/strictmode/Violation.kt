// Stand-in: androidx fragment strict-mode Violation; fragment is a stand-in as a whole (FragmentManager.w and other obfuscated members)
package androidx.fragment.app.strictmode

open class Violation(message: String? = null) : RuntimeException(message)
