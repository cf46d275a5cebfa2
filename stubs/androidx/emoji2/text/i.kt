// Stand-in for androidx.emoji2.text.i: an obfuscated androidx.emoji2 interface (MetadataRepoLoader; not on the class path)
package androidx.emoji2.text

interface i {
    fun b(callback: com.google.android.gms.internal.measurement.H1_2)
}
