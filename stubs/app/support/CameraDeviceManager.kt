// Stand-in: camera2-pipe's camera device manager (invented name); CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package app.support

class CameraDeviceManager
