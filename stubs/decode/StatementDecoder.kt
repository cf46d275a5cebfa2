// Stand-in: GMS measurement script-runtime internal under an obfuscated name; GMS is a stand-in as a whole (the statement decoder)
package decode

object StatementDecoder {
    @JvmStatic
    fun decode(statement: com.google.android.gms.internal.measurement.x1_2): com.google.android.gms.internal.measurement.n_2 = statement.value
}
