// Stand-in for motion.StateAnimator: a bundled library's class, renamed by the decompiler and missing from this slice; only the members the merged listeners call
package motion;

public class StateAnimator {
  public StateListener listener;
  public Object state;
  public boolean running = true;

  public void stop() {
    running = false;
  }
}
