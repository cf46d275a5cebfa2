// Stand-in for a GMS FIDO piece under an invented name; GMS is a stand-in as a whole (obfuscated members).
package fido

import android.os.IBinder

/** The binder proxy: its interface descriptor and remote binder. */
class FidoServiceProxy(@JvmField val remote: IBinder, @JvmField val descriptor: String)
