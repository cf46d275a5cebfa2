// Stand-in for animstate.SpinnerState: a bundled library's class, renamed by the decompiler and missing from this slice; only the members the merged listeners call
package animstate;

public class SpinnerState {
  public int index;
  public final FrameOwner owner;

  public SpinnerState(FrameOwner owner) {
    this.owner = owner;
  }
}
