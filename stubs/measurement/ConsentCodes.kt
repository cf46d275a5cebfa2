// Stand-in: GMS internal under an invented name; GMS is a stand-in as a whole (obfuscated members) (consent code parser)
package measurement

object ConsentCodes {
    @JvmStatic
    fun fromCode(code: Char): com.google.android.gms.measurement.internal.zzji = when (code) {
        '+' -> com.google.android.gms.measurement.internal.zzji.POLICY
        '0' -> com.google.android.gms.measurement.internal.zzji.DENIED
        '1' -> com.google.android.gms.measurement.internal.zzji.GRANTED
        else -> com.google.android.gms.measurement.internal.zzji.UNINITIALIZED
    }
}
