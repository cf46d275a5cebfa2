// Stand-in for the frame owner that animstate's spinner and loop states read (a bundled library's class, renamed by the decompiler and missing from this slice; only the members the merged listeners call)
package animstate;

public class FrameOwner {
  public final Object[] frames;

  public FrameOwner(Object[] frames) {
    this.frames = frames;
  }
}
