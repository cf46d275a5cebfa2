// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (a session listener)
package app.session

interface SessionListener
