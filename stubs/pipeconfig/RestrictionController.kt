// Stand-in: camera2-pipe's camera restriction controller (invented name); CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package pipeconfig

class RestrictionController
