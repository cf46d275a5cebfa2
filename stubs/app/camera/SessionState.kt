// Stand-in for app.camera.SessionState: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraPipe session state)
package app.camera

class SessionState
