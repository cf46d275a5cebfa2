// Stand-in for a bundled library's state binding (renamed by the decompiler): hands out its controller.
package statebinding

class StateBinding(@JvmField val controllerProvider: () -> Any?)
