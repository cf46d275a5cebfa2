// Stand-in: CameraX muxer wrapper under an obfuscated name; CameraX is a stand-in as a whole
package androidx.camera.video.internal.muxer;

public class a_2 {
  /** The muxer holder. */
  public Object c;
}
