// Stand-in: a completed task of a bundled library under an invented name; no served jar holds it
package tasks

class CompletedTask(@JvmField val result: Any?)
