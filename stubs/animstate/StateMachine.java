// Stand-in for animstate.StateMachine: a bundled library's class, renamed by the decompiler and missing from this slice; only the members the merged listeners call
package animstate;

import java.util.ArrayList;

public class StateMachine {
  public ArrayList listeners;
  public boolean suppressed;
  public boolean finished;

  public static void finish(StateMachine machine) {
    machine.finished = true;
  }
}
