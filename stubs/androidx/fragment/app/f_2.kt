// Stand-in for androidx.fragment.app.f_2: an obfuscated androidx.fragment class; the code reaches R8 members
package androidx.fragment.app

class f_2(@JvmField val c: Holder) {
    class Holder(@JvmField val b: Any)
}
