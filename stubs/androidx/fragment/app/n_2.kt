// Stand-in for androidx.fragment.app.n_2: an obfuscated androidx.fragment class; fragment is a stand-in as a whole
package androidx.fragment.app

class n_2(@JvmField val b: Any)
