// Stand-in for a GMS FIDO piece under an invented name; GMS is a stand-in as a whole (obfuscated members).
package fido

/** zzc: the parcel helpers, with the marker class loader. */
object ParcelCodec {
    @JvmField val marker: ClassLoader? = ParcelCodec::class.java.classLoader
}
