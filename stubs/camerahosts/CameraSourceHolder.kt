// Stand-in for camerahosts.CameraSourceHolder: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX)
package camerahosts

class CameraSourceHolder(val source: Any?)
