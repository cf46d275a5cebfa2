// Stand-in for androidx.camera.camera2.pipe.graph.a_2: an obfuscated CameraX class; CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package androidx.camera.camera2.pipe.graph

class a_2
