// Stand-in for androidx.fragment.app.m_2: an obfuscated androidx.fragment class (SpecialEffectsController); fragment is a stand-in as a whole
package androidx.fragment.app

class m_2 {
    @JvmField
    val c = ArrayList<n_2>()
}
