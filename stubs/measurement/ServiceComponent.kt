// Stand-in: GMS measurement internal under an invented name; GMS is a stand-in as a whole (obfuscated members)
package measurement

class ServiceComponent(@JvmField val service: Any?)
