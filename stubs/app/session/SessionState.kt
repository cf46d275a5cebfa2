// Stand-in for app.session.SessionState: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (a camera session's state)
package app.session

class SessionState(val state: Int, val isReleased: Boolean)
