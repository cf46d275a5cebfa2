// Stand-in: OpenTelemetry SDK metrics internal under an invented name; OpenTelemetry is a stand-in as a whole (obfuscated members)
package storage

class CallbackRegistration(@JvmField val storages: List<Any?>, @JvmField val callback: Any?)
