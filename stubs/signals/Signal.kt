// Stand-in for a Sentry watchdog signal type (renamed by the decompiler); only the type.
package signals

class Signal
