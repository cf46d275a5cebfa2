// Stand-in for animstate.LoopState: a bundled library's class, renamed by the decompiler and missing from this slice; only the members the merged listeners call
package animstate;

public class LoopState {
  public int index;
  public boolean restarted;
  public final FrameOwner owner;

  public LoopState(FrameOwner owner) {
    this.owner = owner;
  }
}
