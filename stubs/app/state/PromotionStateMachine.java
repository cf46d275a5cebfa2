// Stand-in for app.state.PromotionStateMachine: a bundled library's class, renamed by the decompiler and missing from this slice; only the members the merged listeners call
package app.state;

public class PromotionStateMachine {
  public StateListener listener;
  public Object state;
  public boolean animating = true;

  public void finishAnimation() {
    animating = false;
  }
}
