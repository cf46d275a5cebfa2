// Stand-in: OpenTelemetry SDK metrics internal under an invented name; OpenTelemetry is a stand-in as a whole (obfuscated members) (the observable callback runner)
package callbacks

class CallbackAction(@JvmField val callback: Any?, @JvmField val kind: Int, @JvmField val storage: Any?)
