// Stand-in for app.processing.SnapshotRequest: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX)
package app.processing

class SnapshotRequest
