// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (camera metadata)
package app.properties

interface CameraProperties
