// Stand-in: CameraX internal under an obfuscated name; CameraX is a stand-in as a whole (a recorder's pending encoder state)
package androidx.camera.video;

public class k_2 {}
