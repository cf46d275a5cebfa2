// Stand-in: camera2-pipe's capture-session template provider (invented name); CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package pipecompat

class SessionTemplate
