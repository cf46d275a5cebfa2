// Stand-in for transitions.AnimationController: a bundled library's class, renamed by the decompiler and missing from this slice; only the members the merged listeners call
package transitions;

public class AnimationController {
  public boolean finished;

  public void finish() {
    finished = true;
  }
}
