// Stand-in for androidx.emoji2.text.p_2: an obfuscated androidx.emoji2 class (not on the class path; R8 members)
package androidx.emoji2.text

import java.util.concurrent.Executor

open class p_2 : i {
    @JvmField
    val d = Any()

    @JvmField
    var f: Executor? = null

    override fun b(callback: com.google.android.gms.internal.measurement.H1_2) {
    }
}
