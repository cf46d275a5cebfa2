// Stand-in for androidx.fragment.app.n0_2: an obfuscated androidx.fragment class; the code reaches R8 members
package androidx.fragment.app

open class n0_2 {
    val completed = ArrayList<Any>()

    fun c(operation: Any) {
        completed.add(operation)
    }
}
