// Stand-in for app.camera2.OperationContext: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX)
package app.camera2

/** The use cases and effects of one operation. */
class OperationContext(val useCases: List<*> = emptyList<Any?>(), val effects: List<*> = emptyList<Any?>())
